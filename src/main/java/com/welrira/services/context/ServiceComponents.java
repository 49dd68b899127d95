package com.welrira.services.context;

/**
 * The shared state the service keeps for its bound screens, by area ({@link ContextService#components}).
 */
public final class ServiceComponents {
    /** The state of the places shown on the map. */
    public final PlaceComponents places = new PlaceComponents();
}
