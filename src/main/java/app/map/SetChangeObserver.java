/*
 * Forwards sets of warnings to a NavigationView. It wraps each set in a kind-9 DispatchingLambda2
 * and dispatches it. The ArrivalDetector is used as a ListenerRegistry: register first dispatches
 * the registry's current snapshot and then adds this observer under the registry lock. addEntry
 * builds a RouteWarning from the user's last location and stores it in the shared SyncState. It
 * then dispatches the union of the registry snapshot and all stored items.
 */
package app.map;

import alternatives.NavigationView;
import app.compose.DispatchingLambda2;
import app.dispatch2.MapInteractionHelper;
import app.model.RoadAlertInfo;
import app.model.RouteWarning;
import app.model.SectionControlAttributes;
import app.model.UserLocations;
import app.route.tracking.ListenerRegistry;
import app.warnings.ArrivalDetector;
import listeners.SetListener;

import java.util.HashSet;
import java.util.Set;

public final class SetChangeObserver implements SetListener {

    public final SyncState syncState;
    public final NavigationView view;
    public final ArrivalDetector source;

    public SetChangeObserver(
            NavigationView view,
            ArrivalDetector source,
            SyncState syncState) {
        this.view = view;
        this.source = source;
        this.syncState = syncState;
    }

    @Override
    public final void onSetRemoved(HashSet hashSet) {}

    @Override
    public final void onSetChanged(HashSet hashSet) {
        DispatchingLambda2 updateHandler = new DispatchingLambda2(9, this, hashSet);
        view.dispatch(updateHandler);
    }

    public final void register() {
        // Throws ClassCastException if the source is not a ListenerRegistry.
        ListenerRegistry registry = (ListenerRegistry) source;
        HashSet hashSet = registry.snapshot();
        DispatchingLambda2 updateHandler = new DispatchingLambda2(9, this, hashSet);
        view.dispatch(updateHandler);
        // The snapshot is dispatched before this observer joins the listener list, under the
        // registry's own lock.
        synchronized (registry.lock) {
            registry.listeners.add(this);
        }
    }

    public final void addEntry(MapInteractionHelper sheetController, int i) {
        SyncState holder = this.syncState;
        // Example: i=5 gives flipped=65541; min is 5, not 26, so code becomes max=65541. For i=26,
        // or i=65562 (flipped 26), code stays 26.
        int flipped = 0x10000 ^ i;
        int code = Math.min(i, flipped);
        if (code != 26) {
            code = Math.max(code, flipped);
        }
        RouteWarning routeWarning = new RouteWarning(code, ((UserLocations) sheetController.quaternary).lastLocation().position, new RoadAlertInfo(), SectionControlAttributes.empty());
        // Items are only ever added under the SyncState lock. Nothing here removes them, so they
        // keep accumulating across calls.
        synchronized (holder.lock) {
            holder.items.add(routeWarning);
        }
        SyncState holder2 = this.syncState;
        HashSet snapshot = ((ListenerRegistry) source).snapshot();
        // Builds a new set from the registry snapshot before merging in the stored items under the
        // lock.
        Set hashSet = new HashSet<>(snapshot);
        synchronized (holder2.lock) {
            hashSet.addAll(holder2.items);
        }
        DispatchingLambda2 updateHandler = new DispatchingLambda2(9, this, hashSet);
        view.dispatch(updateHandler);
    }
}
