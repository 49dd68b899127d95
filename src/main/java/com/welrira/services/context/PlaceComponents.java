package com.welrira.services.context;

/** The service's state of the places shown on the map ({@link ServiceComponents#places}). */
public final class PlaceComponents {
    /** The place whose details panel is shown. */
    public final PlaceDetailsHolder details = new PlaceDetailsHolder();
}
