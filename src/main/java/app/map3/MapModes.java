package app.map3;

/**
 * Questions about a {@link MapMode} of the main map screen.
 */
public final class MapModes {
    private MapModes() {
    }

    /**
     * True for the modes that show the bottom sheet with its tabs (map, favourites, recently
     * used and routes); false for navigation, the planner detail view and null.
     */
    public static boolean hasSheet(MapMode mode) {
        return mode == MapMode.MAP
                || mode == MapMode.FAVOURITES
                || mode == MapMode.RECENTLY_USED
                || mode == MapMode.ROUTES;
    }
}
