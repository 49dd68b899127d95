package app.list;

/** An entry of an ordered list; position is its place in the list (0 = first). */
public final class Item {
    public final Object value;
    public int position;

    public Item(Object value, int position) {
        this.value = value;
        this.position = position;
    }
}
