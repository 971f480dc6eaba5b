// Stand-in for Minecraft 1.12.2's client, not the game.
package net.minecraft.client;

public class Minecraft {
}
