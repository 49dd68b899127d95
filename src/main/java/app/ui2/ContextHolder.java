/*
 * Holds the type id resolved from the latest route's declaration, replaced on each route update
 * and reset to null when the route is cleared; the AtomicReference lets other threads read the
 * latest value.
 */
package app.ui2;

import java.util.concurrent.atomic.AtomicReference;

import app.navigation3.NavInstruction;
import app.route.ActiveRoute;

import lifecycle.Releasable;

import location3.RouteObserver;

public final class ContextHolder implements RouteObserver, Releasable {
    public final AtomicReference contextRef = new AtomicReference(null);

    @Override
    public final void onRouteUpdated(ActiveRoute route, NavInstruction ignore) {
        this.contextRef.set(route.declaration.resolveTypeId());
    }

    @Override
    public final void onRouteCleared() {
        this.contextRef.set(null);
    }
}
