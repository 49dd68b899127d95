package sorting;

/** An item with a sort position; lists of them sort by ascending {@link #order}. */
public class SortableItem {
    public final int order;

    public SortableItem(int order) {
        this.order = order;
    }
}
