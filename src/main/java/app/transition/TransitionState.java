package app.transition;

import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * State of a running transition: its child transitions and the animations it drives. The lists
 * are snapshot lists, so composition sees children and animations being added and removed.
 */
public final class TransitionState {
    public final List<TransitionState> children = new SnapshotStateList<>();
    public final List<Animation> animations = new SnapshotStateList<>();
}
