/*
 * Reacts to badge changes in one of three ways, picked by variant and applied to a callback cast
 * to the type that variant needs. Variant 0 turns a toggleable badge into a route-end event for a
 * MapActivityController. Variant 1 sets or clears that controller's near-warning flag from a
 * warning badge. Any other variant stops navigation in an AndroidAutoSession.
 */
package app.map;

import com.welrira.ui.activity.map.mvvm.RouteEndNotReached;
import com.welrira.ui.activity.map.mvvm.RouteEndReached;

import badge.AbstractBadge;
import app.di2.TelematicsCallback;
import app.favourites.ToggleableListItem;
import app.favourites.WarningItem;
import app.listeners.BadgeListener;
import app.navigation.AndroidAutoSession;
import app.navigation.StopNavigationCoroutine;
import app.speedlimit.PlaceListResult;

public final class RouteEventListener implements BadgeListener {
    public final Object callback;
    public final int variant;

    @Override
    public final void onBadgeChanged(AbstractBadge badge) {
        int i = this.variant;
        if (i == 0) {
            if (badge instanceof ToggleableListItem) {
                // A toggled item yields RouteEndReached and an untoggled one RouteEndNotReached;
                // badges of other types are ignored.
                MapEvent mapEvent = ((ToggleableListItem) badge).toggled ? new RouteEndReached() : new RouteEndNotReached();
                ((MapActivityController) this.callback).dispatchEvent(mapEvent);
            }
        } else if (i == 1) {
            boolean nearWarning = false;
            if (badge instanceof WarningItem) {
                WarningItem warningItem = (WarningItem) badge;
                double distance = warningItem.value;
                PlaceListResult placeListResult = warningItem.placeList;
                if (placeListResult != null) {
                    MapActivityController mapActivityController = (MapActivityController) this.callback;
                    // Near means a value of at most 1.5 and a non-empty place list. A value of 1.2
                    // with two places sets the flag. A value of 2.0, or an empty list, clears the
                    // flag, but only if it is currently set. A null place list changes nothing.
                    if (distance <= 1.5d && !placeListResult.places.isEmpty()) {
                        nearWarning = true;
                    }
                    if (nearWarning) {
                        mapActivityController.mapController.setNearWarning(true);
                    } else if (mapActivityController.mapController.isNearWarning()) {
                        mapActivityController.mapController.setNearWarning(false);
                    }
                }
            }
        } else {
            AndroidAutoSession androidAutoSession = (AndroidAutoSession) this.callback;
            // This branch never reads the badge, so every change launches a coroutine on the
            // session's mainScope that stops navigation.
            AndroidAutoSession.launch(androidAutoSession, androidAutoSession.mainScope, new StopNavigationCoroutine(androidAutoSession, null));
        }
    }

    public RouteEventListener(Object callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }
}
