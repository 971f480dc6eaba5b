package xaero.common.minimap.waypoints;

/**
 * A named block position; the name may be a key of the language file.
 */
public class Waypoint {

	/**
	 * These are block coordinates; the in-world renderer adds 0.5 to each to aim at the block's
	 * centre.
	 */
	private final int x;
	private final int y;
	private final int z;
	private final String name;

	public Waypoint(int x, int y, int z, String name) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.name = name;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public String getName() {
		return name;
	}

}
