package routes;

import model.RouteIdentifier;

/** A computed route offered to the user (the main one or an alternative). */
public class Route {
    public final RouteIdentifier identifier;
    public final int lengthMeters;
    public final int durationSeconds;

    public Route(RouteIdentifier identifier, int lengthMeters, int durationSeconds) {
        this.identifier = identifier;
        this.lengthMeters = lengthMeters;
        this.durationSeconds = durationSeconds;
    }
}
