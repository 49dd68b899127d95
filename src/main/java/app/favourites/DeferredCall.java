/*
 * Captures the five arguments of ScopeOwner.applyPermissionUpdate as a no-argument function, so
 * whoever holds it can run the update later; invoke forwards them unchanged and returns Unit.
 */
package app.favourites;

import kotlin.Unit;

import permission.PermissionStore;

import app.permission.ServiceBoundActivity;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {
    public final PermissionStore store;
    public final Set ids;
    public final ServiceBoundActivity callback;
    public final boolean removeOld;
    public final boolean notifyChanged;

    public DeferredCall(PermissionStore store, Set ids, ServiceBoundActivity callback, boolean removeOld, boolean notifyChanged) {
        this.store = store;
        this.ids = ids;
        this.callback = callback;
        this.removeOld = removeOld;
        this.notifyChanged = notifyChanged;
    }

    @Override
    public final Object invoke() {
        // The arguments are read from final fields at call time, so each invoke repeats the
        // identical update.
        ScopeOwner.applyPermissionUpdate(this.store, this.ids, this.callback, this.removeOld, this.notifyChanged);
        return Unit.INSTANCE;
    }
}
