/*
 * Abstract base for ContextServiceReceiver subclasses, adding a zero flags constant.
 */
package app.gps;

import app.core2.ContextServiceReceiver;

public abstract class BaseHandler extends ContextServiceReceiver {
	public static final int NO_FLAGS = 0;
}
