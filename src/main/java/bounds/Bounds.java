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

    /** West edge: the smallest longitude (Y). */
    default double left() {
        return getMinY();
    }

    /** East edge: the largest longitude (Y). */
    default double right() {
        return getMaxY();
    }

    /** South edge: the smallest latitude (X). */
    default double bottom() {
        return getMinX();
    }

    /** North edge: the largest latitude (X). */
    default double top() {
        return getMaxX();
    }
}
