package location;

/**
 * A named place a city hint points at: its name and position (degrees). HintPoint shows the name;
 * LocationMatcher matches and orders places by it.
 */
public class LocationRef {
    private final String name;
    private final double latitude;
    private final double longitude;

    public LocationRef(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return name;
    }
}
