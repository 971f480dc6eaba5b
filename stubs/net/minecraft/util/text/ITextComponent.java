// Stand-in for Minecraft 1.12.2's chat text type, not the game.
package net.minecraft.util.text;

public interface ITextComponent {

	/** The text as shown, with its formatting codes. */
	String func_150254_d();
}
