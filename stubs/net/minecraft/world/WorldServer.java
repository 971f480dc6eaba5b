// Stand-in for Minecraft 1.12.2's server world, not the game.
package net.minecraft.world;

public class WorldServer {
}
