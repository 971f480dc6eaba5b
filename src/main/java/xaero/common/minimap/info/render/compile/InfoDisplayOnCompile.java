/*
 * Deprecated single-method callback, usable as a lambda, run when an InfoDisplay is compiled; it
 * receives the display, its compiler, session, minimap processor, two bounding boxes, render scale
 * and block position.
 */
package xaero.common.minimap.info.render.compile;

import net.minecraft.util.math.BlockPos;

import xaero.common.XaeroMinimapSession;
import xaero.common.minimap.MinimapProcessor;
import xaero.common.minimap.info.InfoDisplay;

@Deprecated
@FunctionalInterface
public interface InfoDisplayOnCompile<T> {
    /**
     * Bounds come as separate start and end X and Y ints, one set for the structure area and one
     * for the normalified area.
     */
    @Deprecated
    void onCompile(InfoDisplay<T> display, InfoDisplayCompiler compiler, XaeroMinimapSession session, MinimapProcessor minimap, int structureStartX, int structureStartY, int structureEndX, int structureEndY, double renderScale, int normalifiedStartX, int normalifiedStartY, int normalifiedEndX, int normalifiedEndY, BlockPos pos);
}
