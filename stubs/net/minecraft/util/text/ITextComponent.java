// Stand-in for Minecraft 1.12.2's chat text type, not the game.
package net.minecraft.util.text;

public interface ITextComponent {
}
