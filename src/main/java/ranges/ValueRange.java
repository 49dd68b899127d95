package ranges;

/**
 * A closed range of doubles, from {@code lower} to {@code upper}; map levels use it for the
 * distance span each zoom level covers.
 */
public final class ValueRange {
    public final double lower;
    public final double upper;
    /** The extent of the range in x, as the tile levels use it (the same value as upper). */
    public final double x;

    public ValueRange(double lower, double upper) {
        this.lower = lower;
        this.upper = upper;
        this.x = upper;
    }

    public boolean contains(double value) {
        return value >= this.lower && value <= this.upper;
    }

    @Override
    public String toString() {
        return this.lower + ".." + this.upper;
    }
}
