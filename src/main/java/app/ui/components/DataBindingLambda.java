/*
 * Calls ViewUtils.renderRouteItem again with the captured route item model and painter. Whatever
 * kind holds, the same call is made with the same arguments. The flags come from w0.d_2.Y(1) and
 * do not depend on the value passed to invoke.
 */
package app.ui.components;

import app.debug.DebugLog;
import app.favourites.RouteListItemModel;
import app.views.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a route item composable; {@link #kind} selects the target.
 */
public final class DataBindingLambda implements Function2 {
    public final int kind;
    public final RouteListItemModel data;
    /**
     * Despite its name this holds a painter, which is passed as the second argument to
     * renderRouteItem.
     */
    public final androidx.compose.ui.graphics.painter.Painter modifier;

    public DataBindingLambda(RouteListItemModel data, androidx.compose.ui.graphics.painter.Painter modifier, int changedBits, int kind) {
        this.kind = kind;
        this.data = data;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        w0.o_2 p12 = (w0.o_2) p0;
        ((Number) p1).intValue();
        switch (kind) {
            case 0:
                ViewUtils.renderRouteItem(this.data, this.modifier, p12, w0.d_2.Y(1));
                return Unit.INSTANCE;
            default:
                ViewUtils.renderRouteItem(this.data, this.modifier, p12, w0.d_2.Y(1));
                return Unit.INSTANCE;
        }
    }
}
