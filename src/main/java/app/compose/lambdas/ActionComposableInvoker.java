/*
 * Adapts a two-argument function call into one call to DashboardButtons.drawButton. It passes on
 * the modifier, key, button data, elevation and click callback captured at construction, and casts
 * the first argument to the composer type.
 */
package app.compose.lambdas;

import app.buttons.DashboardButtons;
import app.dashboard.DashboardButtonData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionComposableInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long key;
    public final DashboardButtonData dialogState;
    public final float elevation;
    public final Function1 onClick;

    public ActionComposableInvoker(androidx.compose.ui.Modifier modifier, long j, DashboardButtonData dashboardButtonData, float f, Function1 function1, int i) {
        this.modifier = modifier;
        this.key = j;
        this.dialogState = dashboardButtonData;
        this.elevation = f;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        w0.o_2 composer = (w0.o_2) obj;
        // The flags passed on always come from w0.d_2.Y(1), not from the Integer the caller
        // passed.
        int changed = w0.d_2.Y(1);
        androidx.compose.ui.Modifier modifier = this.modifier;
        long j = this.key;
        DashboardButtonData dashboardButtonData = this.dialogState;
        float f = this.elevation;
        Function1 function1 = this.onClick;
        DashboardButtons.drawButton(modifier, j, dashboardButtonData, f, function1, composer, changed);
        return Unit.INSTANCE;
    }
}
