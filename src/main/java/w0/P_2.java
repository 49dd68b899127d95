package w0;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * The minified runtime's shared singletons: the empty-slot marker ({@link l_2#a}) and the
 * structural-equality policy {@link #A} that decides whether a new state value is a change.
 */
public final class P_2 implements SnapshotMutationPolicy<Object> {

    /** Structural equality: values equal by {@code equals} are no change. */
    public static final P_2 A = new P_2(false);

    final boolean emptyMarker;

    P_2(boolean emptyMarker) {
        this.emptyMarker = emptyMarker;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return null;
    }

    @Override
    public String toString() {
        return emptyMarker ? "Empty" : "StructuralEqualityPolicy";
    }
}
