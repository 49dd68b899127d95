package pairs;

/**
 * An entry resolved for a type: its kind, its descriptor and the value created for it.
 */
public class ResolvedEntry {

    /** What kind of entry this is. */
    public final int kind;

    /** The descriptor the value was created from. */
    public final Object descriptor;

    /** The value created for the descriptor. */
    public final Object value;

    public ResolvedEntry(int kind, Object descriptor, Object value) {
        this.kind = kind;
        this.descriptor = descriptor;
        this.value = value;
    }
}
