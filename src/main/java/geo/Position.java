package geo;

/** A latitude/longitude position in degrees. */
public class Position {
    public final double latitude;
    public final double longitude;

    public Position(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** The position as the fixed-point coordinate the map works with. */
    public FixedCoordinate toCoordinate() {
        return new FixedCoordinate(latitude, longitude);
    }

    public static Position of(FixedCoordinate coordinate) {
        return coordinate == null ? null : new Position(coordinate.getLatitude(), coordinate.getLongitude());
    }
}
