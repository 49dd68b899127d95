package app.transition;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** A deferred animation of a transition; {@link #current} holds its entry once it has started. */
public final class AnimationHandle {
    public final MutableState<AnimationEntry> current = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
