package segments;

/** A range of positions from start (inclusive) to end (exclusive), such as a run of text. */
public class Segment {
    public final int start;
    public final int end;

    public Segment(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /** Whether the position lies in this range. */
    public boolean contains(int position) {
        return this.start <= position && position < this.end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Segment && ((Segment) other).start == this.start && ((Segment) other).end == this.end;
    }

    @Override
    public int hashCode() {
        return this.start * 31 + this.end;
    }

    @Override
    public String toString() {
        return "[" + this.start + ", " + this.end + ")";
    }
}
