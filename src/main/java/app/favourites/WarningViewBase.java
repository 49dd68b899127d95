package app.favourites;

import android.os.Handler;

import badge.AbstractBadge;

/**
 * Base of the warning views: the handler they run on, the listener that receives a view through
 * {@link WarningListener#onUpdate(WarningViewBase)}, and the item the view shows.
 */
public abstract class WarningViewBase {
    public final Handler handler;
    public final WarningListener listener;
    public final AbstractBadge item;

    public WarningViewBase(Handler handler, WarningListener listener, AbstractBadge item) {
        this.handler = handler;
        this.listener = listener;
        this.item = item;
    }
}
