package xaero.common.minimap.info.widget;

import net.minecraft.client.gui.components.AbstractWidget;

import xaero.common.minimap.info.InfoDisplay;
import xaero.common.settings.ModSettings;

/**
 * Deprecated factory that builds an AbstractWidget for an InfoDisplay at the given position and
 * size, with the mod settings.
 */
@Deprecated
public interface InfoDisplayWidgetFactory<T> {
    @Deprecated
    AbstractWidget create(int x, int y, int width, int height, InfoDisplay<T> infoDisplay, ModSettings modSettings);
}
