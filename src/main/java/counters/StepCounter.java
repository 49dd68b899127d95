package counters;

/** Counts steps done out of a total, for example route points passed. */
public final class StepCounter {
    public final int current;
    public final int total;

    public StepCounter(int current, int total) {
        this.current = current;
        this.total = total;
    }

    /** The number of steps done so far. */
    public int current() {
        return this.current;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StepCounter && ((StepCounter) other).current == this.current && ((StepCounter) other).total == this.total;
    }

    @Override
    public int hashCode() {
        return this.current * 31 + this.total;
    }

    @Override
    public String toString() {
        return this.current + "/" + this.total;
    }
}
