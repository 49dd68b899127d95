package counting;

/** A value together with how many times it occurred; lists of them sort by {@link #count}. */
public class Counted {
    public final Object value;
    public final int count;

    public Counted(Object value, int count) {
        this.value = value;
        this.count = count;
    }
}
