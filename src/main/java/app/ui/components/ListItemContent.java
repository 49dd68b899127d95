/*
 * Draws the trailing content of a route list item inside a RowScope, working out whether the scope
 * changed before deciding to redraw or skip. Both variant values run the same code.
 */
package app.ui.components;

import app.favourites.RouteListItemModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import debug.DebugLog;
import functions.Lambda3;
import androidx.compose.foundation.layout.RowScope;
import routes.RouteItemViews;
import runtime.Composer;

public final class ListItemContent implements Lambda3 {

    public final int variant;
    public final RouteListItemModel model;

    public ListItemContent(RouteListItemModel routeListItemModel, int i11) {
        this.variant = i11;
        this.model = routeListItemModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                RowScope neScreenTitleScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // Throws when the receiver scope is null.
                Intrinsics.checkNotNull(neScreenTitleScope, "$this$ListItem");
                // When both flag bits for the scope (mask 6) are clear, its state is unknown, so
                // the composer is asked: the result is 4 if the scope changed and 2 if not.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(neScreenTitleScope) ? 4 : 2;
                }
                // Skips only when flags & 19 equals 18 and the composer allows skipping. For
                // example, flags 16 with an unchanged scope become 18 and may skip, while a
                // changed scope gives 20 and redraws.
                if ((iIntValue & 19) != 18 || !composer.getSkipping()) {
                    // Only the scope's flag bits (mask 14) are passed on.
                    RouteItemViews.TrailingContent(neScreenTitleScope, this.model, composer, iIntValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope neScreenTitleScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNull(neScreenTitleScope2, "$this$ListItem");
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer2.changed(neScreenTitleScope2) ? 4 : 2;
                }
                if ((iIntValue2 & 19) != 18 || !composer2.getSkipping()) {
                    RouteItemViews.TrailingContent(neScreenTitleScope2, this.model, composer2, iIntValue2 & 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
