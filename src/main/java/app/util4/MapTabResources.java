package app.util4;

import app.map.navigation.MapTab;

import pl.welrira.market.R;

/**
 * Label and icon resources of the map tabs (AppHelpers.mapTabButton). MapTab itself carries none,
 * so these are picked from the app's resources: INFERRED placeholders, one distinct icon per tab.
 * Selected and unselected tabs share the icon and differ by tint.
 */
public final class MapTabResources {

    private MapTabResources() {
    }

    /** The string resource of the tab's label. */
    public static int label(MapTab tab) {
        switch (tab) {
            case Home:
                return R.string.selectableHomeLabel;
            case Routes:
                return R.string.pzu_tab_routes;
            case Favourites:
                return R.string.point_menu_favorite;
            case BelvaDor:
                return R.string.map_tab_belvador;
            default:
                return R.string.map_tab_link4ubi;
        }
    }

    /** The drawable resource of the tab's icon, {@code selected} or not. */
    public static int icon(MapTab tab, boolean selected) {
        switch (tab) {
            case Home:
                return R.drawable.ic_home;
            case Routes:
                return R.drawable.ic_navimap5_route_pin_end;
            case Favourites:
                return R.drawable.ic_star;
            case BelvaDor:
                return R.drawable.belva_dor_formatter_drawable;
            default:
                return R.drawable.link4_mama_icon;
        }
    }
}
