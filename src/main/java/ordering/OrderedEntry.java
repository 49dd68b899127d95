package ordering;

/** An entry with its place in a list; lists of them sort by ascending {@link #order}. */
public class OrderedEntry {
    public final int order;

    public OrderedEntry(int order) {
        this.order = order;
    }
}
