package app.navigation2;

/**
 * Tabs of the stats screen, in its page order (0 = events page, 1 = map page), as a
 * "stats_tab://HOST" link names them by {@link #value}. The host names are inferred from the tab
 * labels (stats_tabs_label_events_page / stats_tabs_label_map_page).
 */
public enum RouteTab {
    EVENTS("events"),
    MAP("map");

    public final String value;

    RouteTab(String value) {
        this.value = value;
    }
}
