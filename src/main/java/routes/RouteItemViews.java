package routes;

import analytics.EventTracker;
import app.favourites.RouteListItemModel;

/** Saved route list item composables for Java callers passing the app's composer. */
public final class RouteItemViews {
    private RouteItemViews() {
    }

    /**
     * The route item's context menu ({@link RouteContextMenu#RouteItemContextMenu}), shown while
     * {@code expanded}; the tracker may be null (the menu's actions track nothing of their own).
     */
    public static void ContextMenu(RouteListItemModel model, boolean expanded, EventTracker tracker, runtime.Composer composer, int changed) {
        RouteContextMenu.RouteItemContextMenu(model, expanded, composer.real, 0);
    }

    /** The route item's trailing options button and menu ({@link RouteContextMenu#RouteItemTrailingContent}). */
    public static void TrailingContent(androidx.compose.foundation.layout.RowScope scope, RouteListItemModel model, runtime.Composer composer, int changed) {
        RouteContextMenu.RouteItemTrailingContent(scope, model, composer.real, 0);
    }

    /** A saved route's list item with its icon ({@link RouteContextMenu#RouteItem}). */
    public static void RouteItem(RouteListItemModel model, androidx.compose.ui.graphics.painter.Painter icon, runtime.Composer composer, int changed) {
        RouteContextMenu.RouteItem(model, icon, composer.real, 0);
    }

    /** A saved route's texts inside its row ({@link RouteContextMenu#RouteItemTexts}). */
    public static void RouteTexts(androidx.compose.foundation.layout.RowScope scope, RouteListItemModel model, runtime.Composer composer, int changed) {
        RouteContextMenu.RouteItemTexts(scope, model, composer.real, 0);
    }
}
