package app.support;

/**
 * A section of a route polyline given by its first and last point index. Equal sections are equal
 * keys, so sections can index maps and sets.
 */
public final class IndexPair {
    public final int start;
    public final int end;

    public IndexPair(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexPair)) {
            return false;
        }
        IndexPair other = (IndexPair) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        return "IndexPair(start=" + this.start + ", end=" + this.end + ")";
    }
}
