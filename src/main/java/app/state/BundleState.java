package app.state;

import android.os.Bundle;

import core.StateEntry;

/**
 * State entry holding the Bundle from a BundleEvent, always created with kind 2.
 */
public final class BundleState extends StateEntry {

    public final Bundle bundle;

    public BundleState(Bundle bundle) {
        super(2);
        this.bundle = bundle;
    }
}
