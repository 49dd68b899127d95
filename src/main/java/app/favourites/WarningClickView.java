/*
 * A warning view for a WarningViewItem that also handles clicks. Each click stops the
 * WeakDelegate, reads the item's expanded flag and starts the delegate again.
 */
package app.favourites;

import android.os.Handler;
import android.view.View;

import app.hints.MapController;
import app.support.WeakDelegate;

public final class WarningClickView extends BaseWarningView implements View.OnClickListener {
    public final WeakDelegate clickHandler;

    public WarningClickView(Handler handler, MapController mapController, WarningViewItem item, WeakDelegate clickHandler) {
        // The map controller is passed on as the warning listener for the base view.
        super(handler, mapController, item);
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View v) {
        WeakDelegate handler = this.clickHandler;
        handler.stop();
        boolean expanded = ((WarningViewItem) item).expanded;
        handler.start();
    }
}
