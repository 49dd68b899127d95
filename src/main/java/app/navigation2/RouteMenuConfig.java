package app.navigation2;

/**
 * Where an app variant's entry goes in the main slider menu.
 */
public final class RouteMenuConfig {
    /** Position of the entry in the menu, or null to append it. */
    public final Integer menuIndex;

    public RouteMenuConfig(Integer menuIndex) {
        this.menuIndex = menuIndex;
    }
}
