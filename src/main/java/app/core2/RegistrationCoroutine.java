package app.core2;

import app.favourites.WarningItem;
import app.route.ActiveRoute;

/** Keeps the parking data along the active route up to date. */
public interface RegistrationCoroutine {
    /** Refreshes the parkings cached for a route; force reloads them even when fresh. */
    void updateParkingCache(ActiveRoute route, WarningItem request, boolean force);
}
