package app.sets;

import app.setbuild.InvalidationSet;

/** Finishes set builders. */
public final class ScopeHelper {
    private ScopeHelper() {
    }

    /** Marks the set read-only and returns it. */
    public static InvalidationSet build(InvalidationSet set) {
        set.readOnly = true;
        return set;
    }
}
