/*
 * Draws one placeholder grid cell through GeoMath.drawSpacer and ignores the item index. One
 * shared INSTANCE exists, and ComposableLambdaHolderC wraps it.
 */
package app.compose.lambdas;

import app.ui.GeoMath;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderItemRenderer implements Function4 {
    public static final PlaceholderItemRenderer INSTANCE = new PlaceholderItemRenderer();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
        ((Number) obj2).intValue();
        w0.o_2 composer = (w0.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // 129 keeps bits 0 and 7. Only a result of 128 with composer.y() true calls composer.L();
        // for example, changed 130 gives 128.
        if ((changed & 129) != 128 || !composer.y()) {
            GeoMath.drawSpacer(0, composer);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
