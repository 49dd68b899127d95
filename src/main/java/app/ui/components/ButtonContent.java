/*
 * Composable content that draws the icon named by a RouteListItemModel's iconId. Both variant
 * values do the same thing, and it returns Unit whether it draws or skips.
 */
package app.ui.components;

import app.favourites.RouteListItemModel;
import app.ui.UiUtils;
import kotlin.Unit;
import functions.Lambda2;
import runtime.Composer;

public final class ButtonContent implements Lambda2 {

    public final int variant;
    public final RouteListItemModel model;

    public ButtonContent(RouteListItemModel routeListItemModel, int i11) {
        this.variant = i11;
        this.model = routeListItemModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The icon is redrawn unless the low two bits of the changed flags equal 2 and the
                // composer allows skipping; in that case the whole group is skipped.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    UiUtils.ResourceIcon(this.model.iconId, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    UiUtils.ResourceIcon(this.model.iconId, null, composer2, 0, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
