/*
 * Composable content that draws a route's context menu with an expanded flag and event tracker,
 * both captured at construction. Both variants make the same call and ignore the incoming flags.
 */
package app.ui.components;

import app.favourites.RouteListItemModel;
import kotlin.Unit;
import debug.DebugLog;
import functions.Lambda2;
import routes.RouteItemViews;
import runtime.ComposeUtils;
import runtime.Composer;
import analytics.EventTracker;

public final class SwitchContent implements Lambda2 {

    public final int variant;
    public final RouteListItemModel model;
    public final boolean menuExpanded;
    public final EventTracker eventTracker;

    /**
     * The fourth argument is not stored; the fifth selects the variant.
     */
    public SwitchContent(RouteListItemModel routeListItemModel, boolean z11, EventTracker eventTracker, int i11, int i12) {
        this.variant = i12;
        this.model = routeListItemModel;
        this.menuExpanded = z11;
        this.eventTracker = eventTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags are derived from 1 on each call; a null or non-Integer flags argument
                // throws at the getClass check above.
                RouteItemViews.ContextMenu(this.model, this.menuExpanded, this.eventTracker, composer, ComposeUtils.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                RouteItemViews.ContextMenu(this.model, this.menuExpanded, this.eventTracker, composer2, ComposeUtils.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
