package ui.animation;

import pl.welrira.market.R;

/**
 * The actions of the map's bubble context menu (long tap on the map or a place). The order is the
 * one MapContextMenuPresenter dispatches on; each item shows its icon in a bubble.
 */
public enum BubbleMenuItem {
    NAVIGATE(R.drawable.bubble_menu_navigate),
    ADD_TO_ROUTE(R.drawable.bubble_menu_add_to_route),
    ADD_TO_ROUTE_DISABLED(R.drawable.bubble_menu_add_to_route_disabled),
    SEARCH(R.drawable.bubble_menu_search),
    ADD_TO_FAVORITES(R.drawable.bubble_menu_add_to_favorites),
    ADD_POI(R.drawable.bubble_menu_add_poi),
    REPORT_MAP_REPAIR(R.drawable.bubble_menu_report_map_repair);

    /** Drawable shown in the item's bubble. */
    public final int iconRes;

    BubbleMenuItem(int iconRes) {
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }
}
