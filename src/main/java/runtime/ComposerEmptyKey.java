package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * The runtime's shared singletons: the empty-slot marker ({@link ComposerEmpty#EMPTY}) and the
 * policies that decide whether a new state value counts as a change: structural equality
 * ({@link #DEFAULT}, the default of {@code mutableStateOf}) and identity
 * ({@link #referentialPolicy}).
 */
public final class ComposerEmptyKey implements SnapshotMutationPolicy<Object>, EmptyMarker, Sentinel {

    static final int STRUCTURAL = 0;
    static final int REFERENTIAL = 1;
    static final int EMPTY_SLOT = 2;

    /** Structural equality: values equal by {@code equals} are no change. */
    public static final ComposerEmptyKey DEFAULT = new ComposerEmptyKey(STRUCTURAL);
    public static final ComposerEmptyKey defaultPolicy = DEFAULT;
    public static final ComposerEmptyKey POLICY = DEFAULT;
    public static final ComposerEmptyKey policy = DEFAULT;
    public static final ComposerEmptyKey INSTANCE = DEFAULT;
    public static final ComposerEmptyKey EMPTY = DEFAULT;
    public static final ComposerEmptyKey structuralPolicy = DEFAULT;

    /** Identity: only the same instance is no change. */
    public static final ComposerEmptyKey referentialPolicy = new ComposerEmptyKey(REFERENTIAL);

    final int kind;

    ComposerEmptyKey(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        if (kind == REFERENTIAL) {
            return a == b;
        }
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case REFERENTIAL:
                return "ReferentialEqualityPolicy";
            case EMPTY_SLOT:
                return "Empty";
            default:
                return "StructuralEqualityPolicy";
        }
    }
}
