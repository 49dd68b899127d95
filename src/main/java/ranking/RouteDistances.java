package ranking;

import java.util.Arrays;

/** Distances along a route, by index; entry 0 is the total distance. */
public final class RouteDistances {
    private final float[] values;

    public RouteDistances(float[] values) {
        this.values = values.clone();
    }

    /** The distance at the index; an index outside the entries throws. */
    public float at(int index) {
        return this.values[index];
    }

    public int size() {
        return this.values.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteDistances && Arrays.equals(((RouteDistances) other).values, this.values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.values);
    }
}
