package xaero.common.minimap.render.radar;

import java.lang.reflect.Field;

import net.minecraft.client.model.ModelHorse;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;

import xaero.common.minimap.render.radar.custom.EntityIconCustomRenderer;
import xaero.common.minimap.render.radar.custom.HorseIconCustomRenderer;

/**
 * What entities' icons need beyond their models: the model fields of the parts that their models don't draw, and
 * the custom renderers.
 */
public class EntityIconDefinitions {

	/**
	 * These fields are resolved when the class loads, so a renamed or missing field fails that
	 * load through modelField's RuntimeException, before any icon is drawn.
	 */
	public static final Field horseModelHorseLeftEarField = modelField(ModelHorse.class, "horseLeftEar");
	public static final Field horseModelHorseRightEarField = modelField(ModelHorse.class, "horseRightEar");
	public static final Field horseModelMuleLeftEarField = modelField(ModelHorse.class, "muleLeftEar");
	public static final Field horseModelMuleRightEarField = modelField(ModelHorse.class, "muleRightEar");

	private static final EntityIconCustomRenderer HORSE_RENDERER = new HorseIconCustomRenderer();

	/**
	 * Resolving the field once and making it accessible lets later reads go through field.get even
	 * when the field is not public.
	 */
	private static Field modelField(Class<?> modelClass, String name) {
		try {
			Field field = modelClass.getDeclaredField(name);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The entity's custom renderer, or null where its model's parts are enough.
	 */
	public static EntityIconCustomRenderer getCustomRenderer(Entity entity) {
		// Every EntityHorse gets the same HORSE_RENDERER instance, so any state it keeps is shared
		// by all horses.
		return entity instanceof EntityHorse ? HORSE_RENDERER : null;
	}

}
