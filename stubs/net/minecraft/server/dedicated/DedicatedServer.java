// Stand-in for Minecraft 1.12.2's dedicated server, not the game.
package net.minecraft.server.dedicated;

import net.minecraft.server.MinecraftServer;

public class DedicatedServer extends MinecraftServer {
}
