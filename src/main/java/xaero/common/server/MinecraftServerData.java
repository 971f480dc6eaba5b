package xaero.common.server;

/**
 * The mod's data of a server.
 */
public class MinecraftServerData {

}
