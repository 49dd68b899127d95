package app.state;

import core.StateEntry;

/**
 * State entry used in place of ErrorState while StoppedState is present.
 */
public final class PausedState extends StateEntry {

    public PausedState(final int kind) {
        super(kind);
    }
}
