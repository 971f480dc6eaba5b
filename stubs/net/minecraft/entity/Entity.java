// Stand-in for Minecraft 1.12.2's entity, not the game.
package net.minecraft.entity;

public class Entity {
}
