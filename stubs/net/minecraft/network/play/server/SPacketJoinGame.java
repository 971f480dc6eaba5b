// Stand-in for Minecraft 1.12.2's join game packet, not the game.
package net.minecraft.network.play.server;

public class SPacketJoinGame {
}
