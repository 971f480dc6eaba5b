package xaero.common.minimap.render.radar.resource;

/**
 * How an entity's icon draws its model's parts.
 */
public class EntityIconModelConfig {

	/**
	 * Whether each part is drawn with its rotation zeroed.
	 */
	public boolean modelPartsRotationReset;

}
