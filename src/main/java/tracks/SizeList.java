package tracks;

/** A group of items of different picture sizes, {@link #count} of them in {@link #items}. */
public class SizeList {
    public final int count;
    public final SizeSpec[] items;

    public SizeList(SizeSpec... items) {
        this.items = items;
        this.count = items.length;
    }
}
