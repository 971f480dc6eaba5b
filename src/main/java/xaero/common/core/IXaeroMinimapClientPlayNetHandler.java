/*
 * Get and set a minimap session kept on a client play network handler.
 */
package xaero.common.core;

import xaero.common.XaeroMinimapSession;

public interface IXaeroMinimapClientPlayNetHandler {

	XaeroMinimapSession getXaero_minimapSession();

	void setXaero_minimapSession(XaeroMinimapSession value);

}
