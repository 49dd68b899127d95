/*
 * Shows a car toast for a routing outcome: one message when no route was found, another when a
 * route was found without online routing, and none otherwise.
 */
package app.navigation;

import androidx.car.app.CarContext;

import androidx.car.app.CarToast;
import kotlin.jvm.internal.Intrinsics;
import status.GpsStatus;

public final class RouteResultToaster {
    public final CarContextContainer context;

    public RouteResultToaster(CarContextContainer carContextContainer) {
        this.context = carContextContainer;
    }

    public final void showResultToast(GpsStatus status) {
        CarContextContainer container = this.context;
        if (!status.routeFound) {
            CarContext carContext = container.carContext;
            // Throws if the container holds no CarContext yet.
            Intrinsics.checkNotNull(carContext);
            CarToast.makeText(carContext, 2131952232, 1).show();
            return;
        }
        // Reached only when a route was found.
        if (!status.onlineRouting) {
            CarContext carContext = container.carContext;
            Intrinsics.checkNotNull(carContext);
            CarToast.makeText(carContext, 2131952273, 1).show();
        }
    }
}
