package u0;

/**
 * A latitude/longitude box given by its south-west (minimum) and north-east (maximum) corners in
 * degrees, such as the area a route covers.
 */
public interface Bounds {
    double getMinLatitude();

    double getMinLongitude();

    double getMaxLatitude();

    double getMaxLongitude();
}
