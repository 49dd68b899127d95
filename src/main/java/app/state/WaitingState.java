package app.state;

import core.StateEntry;

/**
 * State entry added for a result with packages while no StoppedState is present.
 */
public final class WaitingState extends StateEntry {

    public WaitingState(final int kind) {
        super(kind);
    }
}
