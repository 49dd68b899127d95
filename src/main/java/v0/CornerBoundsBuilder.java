package v0;

import u0.Bounds;

/**
 * Builds the smallest {@link Bounds} holding every point given to {@link #includePoint}; RouteSummary
 * rebuilds a route's bounds from its two parcelled corners this way.
 */
public final class CornerBoundsBuilder {
    private double minLatitude = Double.POSITIVE_INFINITY;
    private double minLongitude = Double.POSITIVE_INFINITY;
    private double maxLatitude = Double.NEGATIVE_INFINITY;
    private double maxLongitude = Double.NEGATIVE_INFINITY;

    /** Widens the box so that it holds the point at the given latitude and longitude. */
    public final CornerBoundsBuilder includePoint(double latitude, double longitude) {
        this.minLatitude = Math.min(this.minLatitude, latitude);
        this.minLongitude = Math.min(this.minLongitude, longitude);
        this.maxLatitude = Math.max(this.maxLatitude, latitude);
        this.maxLongitude = Math.max(this.maxLongitude, longitude);
        return this;
    }

    /** The box of the points included so far. */
    public final Bounds build() {
        final double minLat = this.minLatitude;
        final double minLon = this.minLongitude;
        final double maxLat = this.maxLatitude;
        final double maxLon = this.maxLongitude;
        return new Bounds() {
            @Override
            public double getMinLatitude() {
                return minLat;
            }

            @Override
            public double getMinLongitude() {
                return minLon;
            }

            @Override
            public double getMaxLatitude() {
                return maxLat;
            }

            @Override
            public double getMaxLongitude() {
                return maxLon;
            }
        };
    }
}
