/*
 * Draws one list row for a RouteListItemModel with the given painter inside a lazy-list item,
 * through ViewUtils.renderItemRow. Index 0 and every other index run the same drawing path, so the
 * index selects no different output.
 */
package app.places;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

import runtime.Composer;

import views.ViewUtils;

import app.favourites.RouteListItemModel;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyUsedItemContent implements Function3 {
    public final int index;
    public final RouteListItemModel item;
    public final Painter icon;

    public RecentlyUsedItemContent(RouteListItemModel routeListItemModel, Painter iconResource, int i10) {
        this.index = i10;
        this.item = routeListItemModel;
        this.icon = iconResource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // Rejects a null receiver scope before drawing.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // When the change flags masked with 17 equal 16 and the composer is skipping, the
                // group is skipped and the last drawn row stays. Any other flag value, or a
                // composer that is not skipping, draws the row again, passing zero flags on.
                if ((iIntValue & 17) != 16 || !composer.isSkipping()) {
                    ViewUtils.renderItemRow(this.item, this.icon, composer, 0);
                    break;
                } else {
                    composer.skipCurrentGroup();
                    break;
                }
            default:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((iIntValue2 & 17) != 16 || !composer2.isSkipping()) {
                    ViewUtils.renderItemRow(this.item, this.icon, composer2, 0);
                    break;
                } else {
                    composer2.skipCurrentGroup();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
