/*
 * Declares two key-binding queries: the key a binding is bound to, and whether the given modifiers
 * are active for it.
 */
package xaero.common.controls;

import net.minecraft.class_304;
import net.minecraft.class_3675;

public interface IKeyBindingHelper {

    class_3675.class_306 getBoundKeyOf(class_304 keyBinding);

    boolean modifiersAreActive(class_304 keyBinding, int modifiers);
}
