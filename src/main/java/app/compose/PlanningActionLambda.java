/*
 * Function2 that composes MapScreensKt.MapScreen for a stored GeofenceMonitor and takes the
 * composer from its first argument. Case 0, case 1 and the default branch make the identical call
 * with the same w0.d_2.Y(1) value, so every kind yields the same screen.
 */
package app.compose;

import app.presenter.GeofenceMonitor;

public final class PlanningActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final GeofenceMonitor controller;

    /**
     * Besides kind, only controller is kept, and invoke hands it to MapScreen unchanged.
     */
    public PlanningActionLambda(GeofenceMonitor controller, int changed, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        w0.o_2 composer = (w0.o_2) obj;
        switch (kind) {
            case 0:
                {
                    int changed = w0.d_2.Y(1);
                    MapScreensKt.MapScreen(controller, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = w0.d_2.Y(1);
                    MapScreensKt.MapScreen(controller, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int changed = w0.d_2.Y(1);
                    MapScreensKt.MapScreen(controller, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
