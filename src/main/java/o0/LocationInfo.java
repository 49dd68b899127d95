package o0;

/** Where the user is, as the parking payment is made for it: latitude and longitude in degrees. */
public final class LocationInfo {
    public final double latitude;
    public final double longitude;

    public LocationInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
