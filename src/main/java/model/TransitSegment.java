package model;

import geo.FixedCoordinate;

/**
 * A leg of a public transport route: kind 1 is a ride (line name, direction, the stop it departs
 * from), other kinds are walks.
 */
public class TransitSegment {
    public final int kind;
    public final TransitStop departure;
    public final String lineName;
    public final String direction;
    public final FixedCoordinate position;
    public final int iconType;

    public TransitSegment(int kind, TransitStop departure, String lineName, String direction, FixedCoordinate position, int iconType) {
        this.kind = kind;
        this.departure = departure;
        this.lineName = lineName;
        this.direction = direction;
        this.position = position;
        this.iconType = iconType;
    }
}
