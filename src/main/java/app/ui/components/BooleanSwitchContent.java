/*
 * Draws the route context menu for a RouteListItemModel. Whether the menu is expanded is read from
 * a shared MutableState on every call, so the menu follows that state as it changes. Both variant
 * values run the same code.
 */
package app.ui.components;

import app.favourites.RouteListItemModel;
import kotlin.Unit;
import debug.DebugLog;
import functions.Lambda2;
import routes.RouteItemViews;
import runtime.Composer;
import runtime.MutableState;

public final class BooleanSwitchContent implements Lambda2 {

    public final int variant;
    public final RouteListItemModel model;
    /**
     * This code reads the state but never writes it, and its value must be a Boolean or the cast
     * in invoke throws.
     */
    public final MutableState expandedState;

    public BooleanSwitchContent(RouteListItemModel routeListItemModel, MutableState mutableState, int i11) {
        this.variant = i11;
        this.model = routeListItemModel;
        this.expandedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping. For example, flags 2 or 6 may skip, while flags 3 always
                // redraws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    boolean zBooleanValue = ((Boolean) this.expandedState.getValue()).booleanValue();
                    // No event tracker is passed here, unlike SwitchContent, which hands one to
                    // the same ContextMenu call.
                    RouteItemViews.ContextMenu(this.model, zBooleanValue, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    boolean zBooleanValue2 = ((Boolean) this.expandedState.getValue()).booleanValue();
                    RouteItemViews.ContextMenu(this.model, zBooleanValue2, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
