/*
 * Gives access to a ModelBase held by the implementing object.
 */
package xaero.common.core;

import net.minecraft.client.model.ModelBase;

public interface IXaeroMinimapModelRenderer {

	ModelBase getXaero_model();

}
