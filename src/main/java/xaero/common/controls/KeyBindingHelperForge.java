/*
 * Answers key-binding queries through Forge's KeyMapping API, returning a mapping's bound key and
 * testing its modifier against a conflict context chosen from an integer code.
 */
package xaero.common.controls;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyBindingHelperForge implements IKeyBindingHelper {

	public KeyBindingHelperForge() {
	}

	@Override
	public InputConstants.Key getBoundKeyOf(KeyMapping kb) {
		return kb.getKey();
	}

	/**
	 * Result comes from the mapping's modifier alone, so codes 2 and -1 both check it under
	 * UNIVERSAL.
	 */
	@Override
	public boolean modifiersAreActive(KeyMapping kb, int keyConflictContext) {
		// 0 = GUI, 1 = in game, anything else = universal
		return kb.getKeyModifier().isActive(
				keyConflictContext == 0 ? KeyConflictContext.GUI
						: (keyConflictContext == 1 ? KeyConflictContext.IN_GAME : KeyConflictContext.UNIVERSAL));
	}

}
