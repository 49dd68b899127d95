/*
 * Names the map menu entries, each with a hidden flag, and reports the constant name through
 * NamedItem.
 */
package app.hints;

import com.welrira.R;

public enum MapMenuEntry implements NamedItem {
    PARKINGS_DETAILS(R.string.map_menu_entry_parkings_details, true),
    PARKINGS_ROUTE(R.string.map_menu_entry_parkings_route, true),
    SMART_POINTS(R.string.map_menu_smart_points, false),
    MAP_MENU_HINT(R.string.map_menu_entry_hint, false),
    MAP_SELECT_POINT(R.string.map_menu_entry_set_origin_as_gps, false);

    /**
     * True only for the two parking entries.
     */
    public final boolean hidden;

    MapMenuEntry(int labelResId, boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public final String getName() {
        return this.name();
    }
}
