package collections;

/** Index checks of the Kotlin collection helpers. */
public final class IndexChecks {

    private IndexChecks() {
    }

    /** {@link ListUtils#throwIndexOverflow()}: thrown when an index counted while iterating passes Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        ListUtils.throwIndexOverflow();
    }
}
