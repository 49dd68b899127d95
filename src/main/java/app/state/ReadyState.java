package app.state;

import core.StateEntry;

/**
 * State entry that markReady adds and that a BundleEvent removes.
 */
public final class ReadyState extends StateEntry {

    public ReadyState(final int kind) {
        super(kind);
    }
}
