package app.state;

import core.StateEntry;

/**
 * State entry; markReady and StartEvent add it only when absent.
 */
public final class IdleState extends StateEntry {

    public IdleState(final int kind) {
        super(kind);
    }
}
