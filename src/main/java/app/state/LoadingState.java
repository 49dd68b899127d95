package app.state;

import core.StateEntry;

/**
 * State entry that StateMachine adds whenever a ClearEvent arrives.
 */
public final class LoadingState extends StateEntry {

    public LoadingState(final int kind) {
        super(kind);
    }
}
