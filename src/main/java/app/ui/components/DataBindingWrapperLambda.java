/*
 * Calls ViewUtils.renderRouteScope again with the captured row scope and route item model. Both
 * switch branches make the same call, so kind does not change the result. The flags argument is
 * the captured changed bits with bit 0 set, passed through w0.d_2.Y, and the changed value given
 * to invoke is discarded.
 */
package app.ui.components;

import app.debug.DebugLog;
import app.favourites.RouteListItemModel;
import app.views.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a route composable in a row scope; {@link #kind} selects the target.
 */
public final class DataBindingWrapperLambda implements Function2 {
    public final int kind;
    public final androidx.compose.foundation.layout.RowScope scope;
    public final RouteListItemModel data;
    public final int changedBits;

    public DataBindingWrapperLambda(androidx.compose.foundation.layout.RowScope scope, RouteListItemModel data, int changedBits, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.data = data;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        w0.o_2 p12 = (w0.o_2) p0;
        ((Number) p1).intValue();
        switch (kind) {
            case 0:
                // For instance, captured bits 2 become 3 before the Y call.
                ViewUtils.renderRouteScope(this.scope, this.data, p12, w0.d_2.Y(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                ViewUtils.renderRouteScope(this.scope, this.data, p12, w0.d_2.Y(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
