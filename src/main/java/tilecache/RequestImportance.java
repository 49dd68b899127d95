package tilecache;

/**
 * How urgently map tiles are wanted, from tiles no longer wanted (their requests are cancelled)
 * to the most and least important ones; listed in the order the tile manager hands them on.
 */
public enum RequestImportance {
    CANCEL,
    HIGH,
    MEDIUM,
    LOW,
    LOWEST;

    /** The importances in declaration order (the Kotlin view of {@link #values()}). */
    public static final kotlin.enums.EnumEntries<RequestImportance> ENTRIES =
            kotlin.enums.EnumEntriesKt.enumEntries(values());

    /** Lookups by {@link #version}. */
    public static final Companion Companion = new Companion();

    /**
     * The rank the tile manager compares: the higher, the more urgent. CANCEL is 0, then LOWEST 1
     * up to HIGH 4, so the most urgent pending request decides which tiles are fetched first.
     */
    public final int version = ordinal() == 0 ? 0 : 5 - ordinal();

    public static final class Companion {
        private Companion() {
        }

        /** The importance whose {@link RequestImportance#version} is {@code version}, or null. */
        public RequestImportance fromVersion(int version) {
            for (RequestImportance importance : values()) {
                if (importance.version == version) {
                    return importance;
                }
            }
            return null;
        }
    }
}
