package com.welrira.services.context;

import x6.PlacePoint;

/**
 * The place whose details are shown on the map, kept by the service so a details panel that is
 * recreated (or bound again) shows the same place.
 */
public final class PlaceDetailsHolder {
    private volatile PlacePoint current;

    /** The place shown, or null while no details panel shows a place. */
    public PlacePoint current() {
        return current;
    }

    /** Sets the place shown; null when the details panel closes. */
    public void set(PlacePoint place) {
        current = place;
    }
}
