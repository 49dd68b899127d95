/*
 * Callback with two behaviours chosen by kind. Kind 0 fills PositionIndicatorTraits, choosing the
 * indicator mode from the requested route's kind and clearing small. Any other kind is used as a
 * completion handler and dispatches LoadingInitialRoutesFinished to the controller.
 */
package app.map;

import alternatives.NavigationStartData;
import alternatives.PositionIndicatorTraits;
import app.model.RouteRequest;
import com.welrira.ui.activity.map.mvvm.LoadingInitialRoutesFinished;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RouteTraitsUpdater implements Function1 {
    public final int kind;
    public final MapActivityController controller;
    public final NavigationStartData navigationStartData;

    public RouteTraitsUpdater(MapActivityController controller, NavigationStartData navigationStartData, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.navigationStartData = navigationStartData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                RouteRequest routeRequest;
                PositionIndicatorTraits traits = (PositionIndicatorTraits) obj;
                Intrinsics.checkNotNullParameter(traits, "traits");
                NavigationStartData navigationStartData = this.navigationStartData;
                Integer num = null;
                // The route kind stays null when there is no start data or no requested route, and
                // toLocationIndicatorMode receives that null.
                if (!(navigationStartData == null || (routeRequest = navigationStartData.requestedRoute) == null)) {
                    num = routeRequest.kind;
                }
                // getClass throws NullPointerException if controller is null, before the static
                // conversion runs.
                this.controller.getClass();
                traits.mode = MapActivityController.toLocationIndicatorMode(num);
                // small is reset to false on every kind 0 call.
                traits.small = false;
                return Unit.INSTANCE;
            }
            default:
                // Runs on completion; a null cause means the initial routes finished loading.
                if ((Throwable) obj == null) {
                    LoadingInitialRoutesFinished finished = new LoadingInitialRoutesFinished(this.navigationStartData);
                    // The event carries the start data captured at construction, which may be
                    // null.
                    this.controller.dispatchEvent(finished);
                }
                return Unit.INSTANCE;
        }
    }
}
