package mapscreen;

/**
 * Why the map screen was opened: plain browsing, picking a point for a caller waiting for a
 * result, choosing a favourite, or adding a point to the favourites.
 */
public enum SelectionMode {
    DEFAULT,
    SELECTION,
    FAVORITES,
    ADD_POINT
}
