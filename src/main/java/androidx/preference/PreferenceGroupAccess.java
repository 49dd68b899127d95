package androidx.preference;

/** Reaches the package-access id recycle cache of a PreferenceGroup. */
public final class PreferenceGroupAccess {
    private PreferenceGroupAccess() {
    }

    /** The cache of ids kept for removed preferences, keyed by preference key. */
    public static androidx.collection.SimpleArrayMap<String, Long> idRecycleCache(PreferenceGroup group) {
        return group.mIdRecycleCache;
    }
}
