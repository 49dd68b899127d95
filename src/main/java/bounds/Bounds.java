package bounds;

/**
 * An axis-aligned box given by its smallest and largest X and Y. The tile code puts latitude on X
 * and longitude on Y.
 */
public interface Bounds {
    double getMinX();

    double getMinY();

    double getMaxX();

    double getMaxY();
}
