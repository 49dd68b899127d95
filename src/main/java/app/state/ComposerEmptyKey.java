package app.state;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * When a snapshot state counts as changed: {@link #DEFAULT} on structural inequality (equals),
 * {@link #REFERENCE} on a different instance.
 */
public enum ComposerEmptyKey {
    DEFAULT,
    REFERENCE;

    /** The Compose mutation policy of this kind. */
    public SnapshotMutationPolicy<Object> policy() {
        return this == REFERENCE ? SnapshotStateKt.referentialEqualityPolicy() : SnapshotStateKt.structuralEqualityPolicy();
    }
}
