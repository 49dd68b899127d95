/*
 * A one-shot permission listener: it ignores the first update and individual changes, and when the
 * handler reports that permissions have settled it runs its DeferredCall and then unregisters
 * itself.
 */
package app.favourites;

import permission.NetworkPermissionHandler;

import permission.PermissionListener;

import permission.PermissionStore;

import java.util.LinkedHashMap;

public final class DeferredRemoval implements PermissionListener {
    public final NetworkPermissionHandler store;
    public final DeferredCall deferredCall;

    public DeferredRemoval(NetworkPermissionHandler store, DeferredCall deferredCall) {
        this.store = store;
        this.deferredCall = deferredCall;
    }

    @Override
    public final void onFirstUpdate() {
    }

    @Override
    public final void onPermissionsChanged(LinkedHashMap states) {
    }

    @Override
    public final void onPermissionsSettled() {
        // The call runs before the removal, so if it throws, the listener stays in the handler's
        // list.
        this.deferredCall.invoke();
        ((NetworkPermissionHandler)this.store).listeners.remove(this);
    }
}
