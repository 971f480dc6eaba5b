package xaero.common.minimap;

/**
 * The minimap's per-session processing.
 */
public class MinimapProcessor {

}
