package alternatives;

import androidx.databinding.ObservableField;

import app.util2.InteropUtils;
import app.map.NavigationStartPhaseState;
import app.map.StepDispatcher;
import app.model.RouteRequest;
import app.text.StringBuilderUtils;
import app.ui.UiUtils;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request to start navigation. equals and hashCode use only the four constructor inputs, so the
 * deferreds and the observable phase are left out.
 */
public final class NavigationStartData {
    public final RouteRequest requestedRoute;
    public final boolean useExistingRoute;
    public final NavigationStartPhaseState initialPhase;
    public final boolean restoreRoute;
    public final CompletableDeferred routeDeferred;
    /** {@link #routeDeferred} under the name the map state handler reads: completes with the RouteResult. */
    public final CompletableDeferred routeAlternatives;
    public final CompletableDeferred phaseDeferred;
    public final ObservableField observablePhase;
    /** The alternative the user chose to navigate on (a RouteModel); empty until one is chosen. */
    public final ObservableField routeObservable = new ObservableField();
    /** Sets {@link #routeObservable} when the user picks an alternative. */
    public final RouteChoice routeSelection = new RouteChoice(routeObservable);
    /** Same as {@link #restoreRoute}: the start recovers an interrupted navigation. */
    public final boolean recovered;
    /** Same as {@link #useExistingRoute}: the start continues on the last route. */
    public final boolean lastRoute;
    /** Same as {@link #requestedRoute}: the route the start was requested for. */
    public final RouteRequest declaration;
    /** The routes computed for this start, read from {@link #routeDeferred}. */
    public final mapvm.RouteStream routes;

    public NavigationStartData(RouteRequest requestedRoute, boolean useExistingRoute, NavigationStartPhaseState initialPhase, boolean restoreRoute) {
        // Only requestedRoute is null-checked, but equals and hashCode also dereference
        // initialPhase.
        Intrinsics.checkNotNullParameter(requestedRoute, "requestedRoute");
        this.requestedRoute = requestedRoute;
        this.useExistingRoute = useExistingRoute;
        this.initialPhase = initialPhase;
        this.restoreRoute = restoreRoute;
        this.recovered = restoreRoute;
        this.lastRoute = useExistingRoute;
        this.declaration = requestedRoute;
        this.routeDeferred = CompletableDeferredKt.CompletableDeferred(null);
        this.routeAlternatives = this.routeDeferred;
        this.phaseDeferred = CompletableDeferredKt.CompletableDeferred(null);
        // The observable starts at the initial phase. Observation is attached once, here, when the
        // object is built.
        this.observablePhase = new ObservableField(initialPhase);
        InteropUtils.observeBindingLazy(this.observablePhase, new StepDispatcher(11));
        this.routes = new mapvm.RouteStream(this.routeDeferred);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigationStartData)) {
            return false;
        } else {
            NavigationStartData that = (NavigationStartData)other;
            if (!Intrinsics.areEqual(this.requestedRoute, that.requestedRoute)) {
                return false;
            } else if (this.useExistingRoute != that.useExistingRoute) {
                return false;
            } else if (!this.initialPhase.equals(that.initialPhase)) {
                return false;
            } else {
                return this.restoreRoute == that.restoreRoute;
            }
        }
    }

    public int hashCode() {
        // Fold in the order route, existing flag, phase, restore flag, so the result changes if
        // the order changes.
        int result = UiUtils.hashBoolean(this.requestedRoute.hashCode() * 31, 31, this.useExistingRoute);
        result = (this.initialPhase.hashCode() + result) * 31;
        return Boolean.hashCode(this.restoreRoute) + result;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder("NavigationStartData(requestedRoute=")).append(this.requestedRoute).append(", useExistingRoute=").append(this.useExistingRoute).append(", initialPhase=").append(this.initialPhase).append(", restoreRoute=");
        boolean restore = this.restoreRoute;
        return StringBuilderUtils.appendBoolean(builder, restore, ")");

    }

}
