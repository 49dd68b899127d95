package app.favourites.ui;

/**
 * The two tabs of the favourites card: the list of favourite places and the list of groups.
 * Callers switch on the ordinal (0 = favourites list, 1 = groups list).
 */
public enum FavouritesTab {
    FAVOURITES(com.welrira.R.string.favourites_tab_favourites),
    GROUPS(com.welrira.R.string.favourites_tab_groups);

    /** String resource of the tab's title. */
    public final int label;

    FavouritesTab(int label) {
        this.label = label;
    }
}
