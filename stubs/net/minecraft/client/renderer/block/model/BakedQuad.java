// Stand-in for Minecraft 1.12.2's baked model quad, not the game.
package net.minecraft.client.renderer.block.model;

public class BakedQuad {
}
