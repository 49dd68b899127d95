/*
 * A Function1 that runs one of three MapActivityController actions, chosen by the type given at
 * construction. Type 0 passes the Boolean argument to arvController. Type 1 fills
 * PositionIndicatorTraits from the current route's kind. Any other type dispatches a
 * MyBelvaDorAgreementWithdrawnEvent when the argument is false. Every branch returns Unit.
 */
package app.map;

import alternatives.PositionIndicatorTraits;
import app.route.RouteModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.welrira.ui.activity.map.mvvm.MyBelvaDorAgreementWithdrawnEvent;

public final class ToggleCallback implements Function1 {

    public final int type;

    public final MapActivityController controller;

    public ToggleCallback(MapActivityController mapActivityController, int i) {
        this.type = i;
        this.controller = mapActivityController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // Unboxing throws NullPointerException on a null argument, and a non-Boolean
                // argument throws ClassCastException.
                boolean enabled = (Boolean) obj;
                controller.arvController.setArvEnabled(enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                PositionIndicatorTraits it = (PositionIndicatorTraits) obj;
                Intrinsics.checkNotNullParameter(it, "traits");
                RouteModel route = controller.routeManager.getCurrentRoute();
                // With no current route, null is passed to toLocationIndicatorMode in place of a
                // kind. Whichever mode results, small is reset to false.
                it.mode = MapActivityController.toLocationIndicatorMode(route != null ? Integer.valueOf(route.declaration.kind) : null);
                it.small = false;
                return Unit.INSTANCE;
            }
            default:
                // A true argument does nothing; only false dispatches the event.
                if (!(Boolean) obj) {
                    MyBelvaDorAgreementWithdrawnEvent event = new MyBelvaDorAgreementWithdrawnEvent();
                    controller.dispatchEvent(event);
                }
                return Unit.INSTANCE;
        }
    }
}
