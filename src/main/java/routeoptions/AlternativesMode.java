package routeoptions;

/**
 * Whether alternative routes are suggested with a planned route; the code is what a parcel
 * stores (0 never, anything else always).
 */
public enum AlternativesMode {
    NEVER(0),
    ALWAYS(1);

    public final int code;

    AlternativesMode(int code) {
        this.code = code;
    }
}
