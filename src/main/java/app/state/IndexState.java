package app.state;

/** A selected position (such as the shown page of a pager), starting at 0. */
public final class IndexState {
    public final int index;

    public IndexState(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndexState && ((IndexState) o).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "IndexState(index=" + index + ")";
    }
}
