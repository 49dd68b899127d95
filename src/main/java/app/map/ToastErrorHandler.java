/*
 * Reacts to favourite errors. It shows a short toast when the event has a non-empty message and
 * its cause is not a FlaggedClientException, then tells the map controller the action was handled.
 * The presenter given at construction must be a MapActivityController, or the cast in onEvent
 * throws.
 */
package app.map;

import android.content.Context;
import android.widget.Toast;

import alternatives.NavigationMarker;
import app.errors.FlaggedClientException;
import app.favourites.FavouriteErrorEvent;
import app.support.StringUtils;
import badges.AbstractBadge;
import com.welrira.ui.activity.map.mvvm.MapSystemActionHandledException;
import listeners.ErrorListener;

public final class ToastErrorHandler implements ErrorListener {
    public final Context context;
    public final NavigationMarker presenter;

    public ToastErrorHandler(Context context, NavigationMarker navigationMarker, FavouriteErrorEvent favouriteErrorEvent) {
        this.context = context;
        this.presenter = navigationMarker;
    }

    @Override // ErrorListener
    public final void onEvent(AbstractBadge abstractBadge) {
        // Events of any other type are ignored entirely, with no toast and no dispatch.
        if (abstractBadge instanceof FavouriteErrorEvent) {
            FavouriteErrorEvent favouriteErrorEvent = (FavouriteErrorEvent) abstractBadge;
            if (StringUtils.isNotEmpty(favouriteErrorEvent.message) && !(favouriteErrorEvent.error instanceof FlaggedClientException)) {
                // Duration 0 is Toast.LENGTH_SHORT. The handled event below is dispatched whether
                // or not a toast was shown.
                Toast.makeText(this.context, favouriteErrorEvent.message, 0).show();
            }
            ((MapActivityController) this.presenter).dispatchEvent(new MapSystemActionHandledException());
        }
    }
}
