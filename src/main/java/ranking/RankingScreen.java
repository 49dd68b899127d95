package ranking;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * State of the ranking screen: the id of the ranking shown and what the screen shows of it. Both
 * are Compose state, so the screen recomposes when they change.
 */
public final class RankingScreen {
    /** Id of the ranking shown; 0 before one is chosen. */
    public final MutableLongState idState = SnapshotLongStateKt.mutableLongStateOf(0L);
    /** What the screen shows; null until a mode is chosen. */
    public final MutableState<RankingViewMode> viewModeState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public void setViewMode(RankingViewMode mode) {
        this.viewModeState.setValue(mode);
    }

    public RankingViewMode getViewMode() {
        return this.viewModeState.getValue();
    }
}
