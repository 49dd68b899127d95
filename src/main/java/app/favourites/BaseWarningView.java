/*
 * Abstract base that passes a handler, a warning listener and a badge item unchanged to the
 * WarningViewBase constructor.
 */
package app.favourites;

import android.os.Handler;

import badge.AbstractBadge;

public abstract class BaseWarningView extends WarningViewBase {
    public BaseWarningView(Handler handler, WarningListener warningListener, AbstractBadge item) {
        super(handler, warningListener, item);
    }
}
