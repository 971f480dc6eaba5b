// Stand-in for Minecraft 1.12.2's texture atlas sprite, not the game.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
