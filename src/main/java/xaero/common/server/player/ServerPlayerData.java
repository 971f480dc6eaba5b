package xaero.common.server.player;

/**
 * The mod's server-side data of a player.
 */
public class ServerPlayerData {

}
