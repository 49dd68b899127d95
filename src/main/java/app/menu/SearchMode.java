package app.menu;

/**
 * State of one item of the navigation menu: which item it is ({@link #kind}) and whether it can be
 * used right now ({@link #enabled}). MapSessionController keeps one state per kind in its item list
 * and swaps states by identity, so each state is a single shared instance. Some states are known
 * under a second name; those names point at the same instance.
 */
public final class SearchMode {
    /**
     * The menu items. The order is relied on: MapSessionController switches on the ordinal, and
     * the name is sent with the "nav_menu_item_clicked" event.
     */
    public enum Kind {
        SEARCH,
        EDIT_ROUTE,
        SKIP_WAYPOINT,
        APP_THEME,
        SEND_TIME,
        SHARE_LOCATION,
        HUD,
        SAVE_PARKING_STOP,
        REROUTE,
        SOUND,
        TOGGLE_TRAFFIC
    }

    public static final SearchMode SEARCH_ACTIVE = new SearchMode(Kind.SEARCH, true);
    public static final SearchMode SEARCH_INACTIVE = new SearchMode(Kind.SEARCH, false);
    public static final SearchMode EDIT_ROUTE_ACTIVE = new SearchMode(Kind.EDIT_ROUTE, true);
    public static final SearchMode EDIT_ROUTE_INACTIVE = new SearchMode(Kind.EDIT_ROUTE, false);
    public static final SearchMode SKIP_WAYPOINT_ACTIVE = new SearchMode(Kind.SKIP_WAYPOINT, true);
    public static final SearchMode SKIP_WAYPOINT_INACTIVE = new SearchMode(Kind.SKIP_WAYPOINT, false);
    public static final SearchMode APP_THEME_ACTIVE = new SearchMode(Kind.APP_THEME, true);
    public static final SearchMode APP_THEME_INACTIVE = new SearchMode(Kind.APP_THEME, false);
    public static final SearchMode SEND_TIME_ACTIVE = new SearchMode(Kind.SEND_TIME, true);
    public static final SearchMode SEND_TIME_INACTIVE = new SearchMode(Kind.SEND_TIME, false);
    public static final SearchMode SHARE_LOCATION_ACTIVE = new SearchMode(Kind.SHARE_LOCATION, true);
    public static final SearchMode SHARE_LOCATION_INACTIVE = new SearchMode(Kind.SHARE_LOCATION, false);
    public static final SearchMode HUD_ACTIVE = new SearchMode(Kind.HUD, true);
    public static final SearchMode HUD_INACTIVE = new SearchMode(Kind.HUD, false);
    public static final SearchMode SAVE_PARKING_STOP_ACTIVE = new SearchMode(Kind.SAVE_PARKING_STOP, true);
    public static final SearchMode SAVE_PARKING_STOP_INACTIVE = new SearchMode(Kind.SAVE_PARKING_STOP, false);
    public static final SearchMode REROUTE_ACTIVE = new SearchMode(Kind.REROUTE, true);
    public static final SearchMode REROUTE_INACTIVE = new SearchMode(Kind.REROUTE, false);
    public static final SearchMode SOUND_ACTIVE = new SearchMode(Kind.SOUND, true);
    public static final SearchMode SOUND_INACTIVE = new SearchMode(Kind.SOUND, false);
    /** Traffic toggle, usable, traffic shown. */
    public static final SearchMode TOGGLE_TRAFFIC_ON = new SearchMode(Kind.TOGGLE_TRAFFIC, true);
    /** Traffic toggle, usable, traffic hidden. */
    public static final SearchMode TOGGLE_TRAFFIC_OFF = new SearchMode(Kind.TOGGLE_TRAFFIC, true);
    public static final SearchMode TOGGLE_TRAFFIC_INACTIVE = new SearchMode(Kind.TOGGLE_TRAFFIC, false);

    /** Share-location slot in the toolbar's initial list (MapToolbarState). */
    public static final SearchMode MENU_ITEM_ACTIVE = SHARE_LOCATION_ACTIVE;
    /** Share-location slot in MapScreenViewModel's initial list. */
    public static final SearchMode TRAFFIC_ACTIVE = SHARE_LOCATION_ACTIVE;
    /** Theme item state driven by the night-mode flag (ApplyNightModeFlag). */
    public static final SearchMode FLAG_ACTIVE = APP_THEME_ACTIVE;
    public static final SearchMode FLAG_INACTIVE = APP_THEME_INACTIVE;
    /** Traffic toggle by the SHOW_TRAFFIC setting (FilterListContinuation): S shown, R hidden. */
    public static final SearchMode S = TOGGLE_TRAFFIC_ON;
    public static final SearchMode R = TOGGLE_TRAFFIC_OFF;
    /** Share-location item by the sharing state (FilterListContinuation): J sharing, I not. */
    public static final SearchMode J = SHARE_LOCATION_ACTIVE;
    public static final SearchMode I = SHARE_LOCATION_INACTIVE;

    public final Kind kind;
    public final boolean enabled;

    private SearchMode(Kind kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "SearchMode(" + kind + (enabled ? ", active)" : ", inactive)");
    }

    /** Whether the item is usable right now, as the menu pager reads it (same as {@link #enabled}). */
    public boolean getSelected() {
        return enabled;
    }

    /** Drawable of the item's menu cell. */
    public int getIconRes() {
        switch (kind) {
            case SEARCH:
                return pl.welrira.market.R.drawable.bubble_menu_search;
            case EDIT_ROUTE:
                return pl.welrira.market.R.drawable.bubble_menu_add_to_route;
            case SKIP_WAYPOINT:
                return pl.welrira.market.R.drawable.ic_navimap5_route_pin_end;
            case APP_THEME:
                return pl.welrira.market.R.drawable.ic_theme_automatic;
            case SEND_TIME:
                return pl.welrira.market.R.drawable.ic_messages;
            case SHARE_LOCATION:
                return pl.welrira.market.R.drawable.ic_location_on_white_24dp;
            case HUD:
                return pl.welrira.market.R.drawable.ic_path_3d;
            case SAVE_PARKING_STOP:
                return pl.welrira.market.R.drawable.ic_tag;
            case REROUTE:
                return pl.welrira.market.R.drawable.ic_generic_navigation;
            case SOUND:
                return enabled ? pl.welrira.market.R.drawable.ic_aa_sound_on : pl.welrira.market.R.drawable.ic_aa_sound_off;
            default:
                return pl.welrira.market.R.drawable.button_ico_menu_traffic_info;
        }
    }

    /** String resource of the item's menu label. */
    public int getLabelRes() {
        switch (kind) {
            case SEARCH:
                return pl.welrira.market.R.string.nav_menu_item_search;
            case EDIT_ROUTE:
                return pl.welrira.market.R.string.nav_menu_item_edit_route;
            case SKIP_WAYPOINT:
                return pl.welrira.market.R.string.nav_menu_item_skip_waypoint;
            case APP_THEME:
                return pl.welrira.market.R.string.nav_menu_item_app_theme;
            case SEND_TIME:
                return pl.welrira.market.R.string.nav_menu_item_send_time;
            case SHARE_LOCATION:
                return pl.welrira.market.R.string.nav_menu_item_share_location;
            case HUD:
                return pl.welrira.market.R.string.nav_menu_item_hud;
            case SAVE_PARKING_STOP:
                return pl.welrira.market.R.string.nav_menu_item_save_parking;
            case REROUTE:
                return pl.welrira.market.R.string.nav_menu_item_reroute;
            case SOUND:
                return pl.welrira.market.R.string.nav_menu_item_sound;
            default:
                return pl.welrira.market.R.string.button_main_menu_traffic_info;
        }
    }
}
