/*
 * Forge key binding queries: returns a mapping's bound key, and checks whether its modifier is
 * active in a conflict context selected by an integer code.
 */
package xaero.hud.controls.key;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyBindingHelperForge implements IKeyBindingHelper {

	@Override
	public InputConstants.Key getBoundKeyOf(KeyMapping kb) {
		return kb.getKey();
	}

	@Override
	public boolean modifiersAreActive(KeyMapping kb, int keyConflictContext) {
		// Code 0 maps to GUI and 1 to IN_GAME; any other value, such as 2 or -1, falls back to
		// UNIVERSAL.
		return kb.getKeyModifier().isActive(
				keyConflictContext == 0 ? KeyConflictContext.GUI
						: keyConflictContext == 1 ? KeyConflictContext.IN_GAME : KeyConflictContext.UNIVERSAL);
	}

}
