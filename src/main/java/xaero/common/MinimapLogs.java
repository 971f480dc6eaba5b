/*
 * Holds the single log4j logger that the mod's classes share, named xaerominimap.
 */
package xaero.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MinimapLogs {

	public static final Logger LOGGER = LogManager.getLogger("xaerominimap");

}
