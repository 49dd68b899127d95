package app.state;

import core.StateEntry;

/**
 * State entry that survives a FailureEvent and turns later failures into PausedState.
 */
public final class StoppedState extends StateEntry {

    public StoppedState(final int kind) {
        super(kind);
    }
}
