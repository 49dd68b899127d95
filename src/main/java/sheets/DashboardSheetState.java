package sheets;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state of the dashboard's bottom sheet that lives in the composition (remembered by
 * Sheets.rememberSheetState): whether the user expanded it with its handle.
 */
public final class DashboardSheetState {
    public final MutableState<Boolean> expanded =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public final boolean isExpanded() {
        return this.expanded.getValue();
    }

    /** Expands a collapsed sheet and collapses an expanded one. */
    public final void toggle() {
        this.expanded.setValue(!this.expanded.getValue());
    }
}
