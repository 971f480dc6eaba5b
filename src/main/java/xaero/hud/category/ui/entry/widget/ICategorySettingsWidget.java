/*
 * Declares the callbacks a widget implements for drawing, mouse press, drag and release, per-tick
 * updates, key input and focus, plus an enabled flag and a message string that can be read and
 * set.
 */
package xaero.hud.category.ui.entry.widget;

import net.minecraft.client.Minecraft;

public interface ICategorySettingsWidget {

    void xaero_drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks);

    boolean xaero_mousePressed(Minecraft mc, int mouseX, int mouseY);

    void xaero_mouseReleased(int mouseX, int mouseY);

    void xaero_mouseDragged(Minecraft mc, int mouseX, int mouseY);

    void xaero_tick();

    String xaero_getMessage();

    void xaero_setMessage(String message);

    boolean xaero_isEnabled();

    void xaero_keyTyped(char typedChar, int keyCode);

    void xaero_setFocused(boolean focused);

}
