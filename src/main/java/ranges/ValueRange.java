package ranges;

/**
 * A closed range of doubles, from {@code lower} to {@code upper}; map levels use it for the
 * distance span each zoom level covers.
 */
public final class ValueRange {
    public final double lower;
    public final double upper;

    public ValueRange(double lower, double upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public boolean contains(double value) {
        return value >= this.lower && value <= this.upper;
    }

    @Override
    public String toString() {
        return this.lower + ".." + this.upper;
    }
}
