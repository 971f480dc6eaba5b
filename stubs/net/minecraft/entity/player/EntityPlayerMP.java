// Stand-in for Minecraft 1.12.2's server player, not the game. It extends the project's mixin, as the Mixin host
// would merge it.
package net.minecraft.entity.player;

import xaero.common.mixin.EntityPlayerMPMixin;

public class EntityPlayerMP extends EntityPlayerMPMixin {
}
