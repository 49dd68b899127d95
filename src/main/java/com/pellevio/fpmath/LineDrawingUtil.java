package com.pellevio.fpmath;

/**
 * Maps a direction to one of 64 sectors and gives rounded x/y offsets on a circle of a given
 * radius in that direction.
 */
public class LineDrawingUtil {

    private static final int MOD_VALUE = 63;
    private static final int TABLE_SIZE_SHIFT = 6;
    /**
     * 64 sectors around the circle. MOD_VALUE must stay TABLE_SIZE - 1 for the wrap-around mask to
     * work.
     */
    private static final int TABLE_SIZE = 1 << TABLE_SIZE_SHIFT;
    /**
     * One sector spans 8192 / 64 = 128 = 2^7 angle units, hence the shift by 7. OFFSETS_HALF (64)
     * is half a sector and is used for rounding.
     */
    private static final int OFFSETS_SHIFT = (TABLE_SIZE_SHIFT + 1);
    private static final int OFFSETS_HALF = 1 << (OFFSETS_SHIFT - 1);
    private static final short[] X_DELTA = new short[TABLE_SIZE];
    private static final short[] Y_DELTA = new short[TABLE_SIZE];

    private static final int ATAN_SHIFT = 13;
    private static final int ATAN_PARTIAL_SHIFT = ATAN_SHIFT - 3;
    private static final int VALUES_SHIFT = 14;
    private static final int VALUES_HALF = 1 << (VALUES_SHIFT - 1);
    /**
     * The tables hold sin/cos scaled by 16384, so the largest entry, 16384, still fits in a short.
     */
    private static final long VALUES_SCALE = (1L << VALUES_SHIFT);

    static {
        for (int i = 0; i < TABLE_SIZE; ++i) {
            // Sector i is i * 360/64 degrees, e.g. i = 16 is 90 degrees, where the X entry is
            // 16384 and the Y entry 0.
            double angle = (Math.PI * 2.0 * i) / TABLE_SIZE;
            X_DELTA[i] = (short)((VALUES_SCALE * Math.sin(angle)));
            Y_DELTA[i] = (short)((VALUES_SCALE * Math.cos(angle)));
        }
    }

    public static int calculateOffset(final int st) {
        // Rounds to the nearest sector, e.g. 8191 gives (8191 + 64) >> 7 = 64, and the mask wraps
        // that to 0.
        return MOD_VALUE & ((st + OFFSETS_HALF) >> OFFSETS_SHIFT);
    }

    /**
     * Returns an approximate ATAN2 value of the given coordinate, using linear
     * interpolation inside each octant. The full circle is mapped to the range
     * <code>[0..8192]</code>, so one quadrant spans 2048 units.
     *
     * @throws ArithmeticException if both arguments are zero
     */
    public static int fastAtan2Approx(int lat, int lon) {
        // There is no direction for the origin, so (0, 0) is rejected rather than divided by zero.
        if (lat == 0 && lon == 0) {
            throw new ArithmeticException();
        }
        if (lon >= 0) {
            if (lat >= 0) {
                // lat >= 0 && lon >= 0
                if (lon >= lat) {
                    // Within an octant the angle is lat/lon scaled by 1024 (2^10), so one octant
                    // covers 0..1024, e.g. lat = lon = 1 gives 1024, which is 45 degrees. The
                    // shift by 10 stays within int only while |lat| and |lon| are below 2^21.
                    return (lat << ATAN_PARTIAL_SHIFT) / lon;
                }
                return (1 << (ATAN_SHIFT - 2)) - (lon << ATAN_PARTIAL_SHIFT) / lat;
            }
            // lat < 0 && lon >= 0
            if (lon > -lat) {
                // Here lat/lon is negative, so this result is just below 8192, the full circle.
                // This keeps the range at 0..8192.
                return (lat << ATAN_PARTIAL_SHIFT) / lon + (1 << ATAN_SHIFT);
            }
            return (3 << (ATAN_SHIFT - 2)) - (lon << ATAN_PARTIAL_SHIFT) / lat;
        }
        if (lat > 0) {
            // lat > 0 && lon < 0
            if (-lon < lat) {
                return (1 << (ATAN_SHIFT - 2)) - (lon << ATAN_PARTIAL_SHIFT) / lat;
            }
            return (lat << ATAN_PARTIAL_SHIFT) / lon + (1 << (ATAN_SHIFT - 1));
        }
        // lat <= 0 && lon < 0
        if (lon < lat) {
            return (lat << ATAN_PARTIAL_SHIFT) / lon + (1 << (ATAN_SHIFT - 1));
        }
        return (3 << (ATAN_SHIFT - 2)) - (lon << ATAN_PARTIAL_SHIFT) / lat;
    }

    /**
     * The value returned from fastAtan2Approx is in the range [0..8192].
     * Convert the value into the range [0..360]
     */
    public static int fastAtan2ToDegree(final int atan2Rad) {
        if (atan2Rad < 0 || atan2Rad > (1 << ATAN_SHIFT)) {
            throw new IllegalArgumentException("Atan2 is out of range");
        } else {
            // Integer division truncates, e.g. 2048 gives 90 and 8192 gives 360.
            return (atan2Rad * 360) / (1 << ATAN_SHIFT);
        }
    }

    public static int getDeltaX(final int offset, final int radius) {
        // Adding VALUES_HALF before the shift rounds to nearest, e.g. offset 16 with radius 100
        // gives (8192 + 1638400) >> 14 = 100. The offset must be 0..63, and |radius| must stay
        // below about 131000 so the product fits in an int.
        return (VALUES_HALF + (X_DELTA[offset] * radius)) >> VALUES_SHIFT;
    }

    public static int getDeltaY(int offset, int radius) {
        return (VALUES_HALF + (Y_DELTA[offset] * radius)) >> VALUES_SHIFT;
    }

    /**
     * Calculate offset in the range [0, TABLE_SIZE)
     *
     * @param dX - delta X
     * @param dY - delta Y
     */
    public static int calculateOffset(int dX, int dY) {
        // dY is passed as lat and dX as lon. The result is therefore the sector of the vector (dX,
        // dY), and the getDeltaX/getDeltaY tables use the same sector numbering.
        return calculateOffset(fastAtan2Approx(dY, dX));
    }
}
