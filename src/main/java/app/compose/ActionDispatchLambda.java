/*
 * Function2 that composes a route-name view for a stored RouteNameEditor and takes the composer
 * from its first argument. Kind 0 gives TextDialogs.RouteTitle, and any other kind gives
 * TextDialogs.RouteDialogHost.
 */
package app.compose;

import ui.routename.RouteNameEditor;

public final class ActionDispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final RouteNameEditor model;

    public ActionDispatchLambda(RouteNameEditor model, int changed, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        w0.o_2 composer = (w0.o_2) obj;
        switch (kind) {
            case 0:
                {
                    // Both branches pass composer.real and w0.d_2.Y(1), so they differ only in
                    // which composable receives model.
                    int changed = w0.d_2.Y(1);
                    TextDialogs.RouteTitle(model, composer.real, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int changed = w0.d_2.Y(1);
                    TextDialogs.RouteDialogHost(model, composer.real, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
