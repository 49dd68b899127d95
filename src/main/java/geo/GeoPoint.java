package geo;

/**
 * Mutable longitude/latitude pair (degrees, WGS84) as carried by GPS samples; the telematics
 * protocol converts it to and from LocationDTO.
 */
public final class GeoPoint {
    public double lon;
    public double lat;

    public GeoPoint() {
    }

    public GeoPoint(double lon, double lat) {
        this.lon = lon;
        this.lat = lat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoPoint)) {
            return false;
        }
        GeoPoint that = (GeoPoint) other;
        return Double.compare(lon, that.lon) == 0 && Double.compare(lat, that.lat) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(lon) + Double.hashCode(lat);
    }

    @Override
    public String toString() {
        return "GeoPoint(lon=" + lon + ", lat=" + lat + ")";
    }
}
