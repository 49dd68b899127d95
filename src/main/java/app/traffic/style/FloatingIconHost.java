package app.traffic.style;

/**
 * One segment of the route line drawn on the traffic layers: the indices of its first and last
 * route point, its length, its GeoJSON feature (a LineString) and its number in the order the
 * segments were cut. Equality compares all five values.
 */
public final class FloatingIconHost {
    public final int start;
    public final int end;
    public final float distance;
    /** The segment's GeoJSON feature. */
    public final String value;
    /** The segment's number, counted from 0. */
    public final int code;
    /*
     * The same values under the names the route progress code (app.guidance.GuidanceController)
     * reads them by.
     */
    public final int startPointIndex;
    public final int endPointIndex;
    public final float length;
    public final String features;
    public final int index;

    public FloatingIconHost(int start, int end, float distance, String value, int code) {
        this.start = start;
        this.end = end;
        this.distance = distance;
        this.value = value;
        this.code = code;
        this.startPointIndex = start;
        this.endPointIndex = end;
        this.length = distance;
        this.features = value;
        this.index = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatingIconHost)) {
            return false;
        }
        FloatingIconHost that = (FloatingIconHost) other;
        return start == that.start && end == that.end
                && Float.compare(distance, that.distance) == 0
                && java.util.Objects.equals(value, that.value) && code == that.code;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(start);
        result = result * 31 + Integer.hashCode(end);
        result = result * 31 + Float.hashCode(distance);
        result = result * 31 + (value == null ? 0 : value.hashCode());
        return result * 31 + Integer.hashCode(code);
    }

    @Override
    public String toString() {
        return "FloatingIconHost(start=" + start + ", end=" + end + ", distance=" + distance
                + ", value=" + value + ", code=" + code + ")";
    }
}
