package app.billing;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.welrira.ubi.belvador.DrivingEventSink;

import java.util.ArrayList;
import java.util.List;

/**
 * What a ranking panel shows: the selected route variant (observable by the composables), the
 * ranked entries in display order, and the user's own entry.
 */
public final class RankingListState {
    public final DrivingEventSink eventSink;

    /** The route variant whose ranking is shown. */
    public final MutableState<Object> selectedRoute =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /** Same state as {@link #selectedRoute}. */
    public final MutableState<Object> holder = selectedRoute;

    /** The ranked entries, own entry included when it has a rank, sorted for display. */
    public final List<Object> entries = new ArrayList<>();

    /** The user's own entry, or null before the first ranking arrives. */
    public Object ownEntry;

    public RankingListState(DrivingEventSink eventSink) {
        this.eventSink = eventSink;
    }
}
