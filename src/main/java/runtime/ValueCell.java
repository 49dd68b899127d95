package runtime;

/** A readable and writable observable value, read and written with plain get/set calls. */
public interface ValueCell {
    Object getValue();

    void setValue(Object value);

    /** A plain cell holding one value. */
    static ValueCell of(Object initial) {
        return new ValueCell() {
            private volatile Object value = initial;
            @Override public Object getValue() { return value; }
            @Override public void setValue(Object v) { value = v; }
        };
    }
}
