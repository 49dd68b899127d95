/*
 * Store base built from the given ListenerProvider, adding no behaviour of its own.
 */
package app.permission;

import app.storage.StoreBase;

public final class DispatcherHolder
extends StoreBase {
    public DispatcherHolder(ListenerProvider listenerProvider) {
        super(listenerProvider);
    }
}
