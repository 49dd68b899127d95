/*
 * Extends ViewCallbacks without adding any members of its own.
 */
package app.route5;

import callbacks.ViewCallbacks;

public interface WarningsPanel extends ViewCallbacks {
}
