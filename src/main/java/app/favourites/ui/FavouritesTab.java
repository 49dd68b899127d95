package app.favourites.ui;

/**
 * The two tabs of the favourites card: the list of favourite places and the list of groups.
 * Callers switch on the ordinal (0 = favourites list, 1 = groups list).
 */
public enum FavouritesTab {
    FAVOURITES,
    GROUPS
}
