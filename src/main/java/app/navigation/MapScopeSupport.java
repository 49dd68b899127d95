package app.navigation;

import collections.ScreenRegistry;

/**
 * How a starting car session gets its map: when a phone map screen already holds the map scope,
 * the session joins that scope and builds the car map in it behind a please-wait screen.
 */
public final class MapScopeSupport {
    private MapScopeSupport() {
    }

    /** True when the map scope is already open (a phone map screen holds it). */
    public static boolean isAvailable() {
        return ScreenRegistry.isRegistered();
    }

    /**
     * Joins the car session to the open map scope and builds the car map in it, then drops the
     * please-wait information screen shown meanwhile.
     */
    public static void prepareScope(AndroidAutoSession session) {
        AndroidAutoSession.initMap(session);
        ScreenManager manager = session.screenManager;
        if (manager != null) {
            manager.closeScreen(ScreenType.Information);
        }
    }
}
