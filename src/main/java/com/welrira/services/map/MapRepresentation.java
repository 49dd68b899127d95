package com.welrira.services.map;

/**
 * Something shown on the map as a representation of a route or place (RouteRepresentation), with
 * its kind of map rendering.
 */
public interface MapRepresentation {

    /** How the representation is drawn. Only DEFAULT is used in this tree. */
    enum Type {
        DEFAULT
    }

    Type getType();
}
