package area;

/**
 * A latitude/longitude box given by its edges in degrees, used to fit the map camera to an area
 * (a route, the default region).
 */
public interface Bounds {
    double north();

    double south();

    double east();

    double west();
}
