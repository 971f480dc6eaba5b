// Stand-in for Forge 1.12.2's event bus, not Forge: hands a posted event to the @SubscribeEvent methods, of the
// objects registered on it, whose parameter takes that event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

	private final List<Object> targets = new ArrayList<>();
	private final List<Method> handlers = new ArrayList<>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				targets.add(target);
				handlers.add(method);
			}
	}

	/**
	 * Handlers run in registration order, unlike Forge, which orders them by priority.
	 */
	public void post(Event event) {
		for (int i = 0; i < handlers.size(); i++) {
			Method handler = handlers.get(i);
			if (!handler.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				handler.invoke(targets.get(i), event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
