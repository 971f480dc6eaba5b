package xaero.common.minimap.info.widget;

import net.minecraft.client.gui.GuiButton;

import xaero.common.minimap.info.InfoDisplay;
import xaero.common.settings.ModSettings;

/**
 * Deprecated factory that builds a GuiButton for an InfoDisplay at the given position and
 * size, with the mod settings.
 */
@Deprecated
public interface InfoDisplayWidgetFactory<T> {
    @Deprecated
    GuiButton create(int x, int y, int width, int height, InfoDisplay<T> infoDisplay, ModSettings modSettings);
}
