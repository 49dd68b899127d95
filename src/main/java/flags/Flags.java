package flags;

/**
 * Shared sample-value sources for preview and placeholder screens (the fixed favourites and
 * places lists). Values are random, so ids and flags differ between items and instances.
 */
public final class Flags {
    /** Sample booleans. */
    public static final BoolFlag BOOL = new BoolFlag();
    /** Sample ints. */
    public static final IntFlag INT = new IntFlag();
    /** Whether a sample item shows its travel time in the long format. */
    public static final BoolFlag timeFormat = BOOL;
    /** Sample item ids. */
    public static final IntFlag itemId = INT;

    private Flags() {
    }
}
