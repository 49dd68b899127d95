package app.favourites.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Makes the observable lists the favourites presenters expose to Compose.
 */
public final class PackageGroup {
    /** A new, empty snapshot state list. */
    public final SnapshotStateList createList() {
        return new SnapshotStateList();
    }
}
