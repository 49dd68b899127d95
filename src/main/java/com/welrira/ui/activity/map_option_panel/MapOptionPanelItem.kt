package com.welrira.ui.activity.map_option_panel

import pl.welrira.market.R

/**
 * An option of the map option panel (shown for a place picked on the map): its title and icon.
 * [EMPTY] fills a slot with no option (the slot is hidden).
 */
enum class MapOptionPanelItem(val titleRes: Int, val iconRes: Int) {
    NAVIGATE(R.string.navigate, R.drawable.bubble_menu_navigate),
    ADD_TO_ROUTE(R.string.nav_mapbox_add_to_route, R.drawable.bubble_menu_add_to_route),
    ADD_TO_FAVOURITES(R.string.point_menu_favorite, R.drawable.bubble_menu_add_to_favorites),
    EMPTY(0, 0)
}
