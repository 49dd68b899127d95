/*
 * Holder for a line's two endpoints. The constructor takes each endpoint as longitude before
 * latitude, the order GeoUtils uses when building it.
 */
package app.geo;

public final class LineCoords {
    public final double longitude1;
    public final double latitude1;
    public final double longitude2;
    public final double latitude2;

    public LineCoords(double longitude1, double latitude1, double longitude2, double latitude2) {
        this.longitude1 = longitude1;
        this.latitude1 = latitude1;
        this.longitude2 = longitude2;
        this.latitude2 = latitude2;
    }
}
