/*
 * A warning view that adds nothing to BaseWarningView and is built from a handler, a listener and
 * a badge item.
 */
package app.favourites;

import android.os.Handler;

import badge.AbstractBadge;

public final class WarningNotificationView extends BaseWarningView {
    public WarningNotificationView(Handler handler, WarningListener warningListener, AbstractBadge item) {
        super(handler, warningListener, item);
    }
}
