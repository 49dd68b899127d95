package app.map.panel;

import app.menu.MenuFilter;

/**
 * State shared by the map panels: the filter their menus use, which shows every entry.
 */
public final class PanelState {

    /** The filter of the panels' menus. */
    public static final MenuFilter menuFilter = MenuFilter.ALL;

    private PanelState() {
    }
}
