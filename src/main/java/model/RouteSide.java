package model;

/**
 * The side of the route a place along it lies on. Stored and read back by name (the "maneuver"
 * of a POI on the trip).
 */
public enum RouteSide {
    LEFT,
    RIGHT
}
