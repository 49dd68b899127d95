package z9;

/**
 * Sanity checks for sizes read from untrusted binary data before arrays are allocated for them.
 */
public final class Checks {

    /** Largest table (array or byte block) size accepted from a stream: 16 MiB. */
    private static final int MAX_TABLE_SIZE = 16 * 1024 * 1024;

    private static final Checks INSTANCE = new Checks();

    private Checks() {
    }

    /** Returns the shared instance. */
    public static Checks instance() {
        return INSTANCE;
    }

    /**
     * Checks a table size read from a stream.
     *
     * @param size the size to check
     * @return the size, when it is in 0..16 MiB
     * @throws IllegalArgumentException when the size is negative or too large
     */
    public int tableSizeCheck(int size) {
        if (size < 0 || size > MAX_TABLE_SIZE) {
            throw new IllegalArgumentException("Invalid table size: " + size);
        }
        return size;
    }
}
