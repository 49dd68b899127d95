package screens;

import mapscreen.SelectionMode;

/** The screen hosting the search overlay. */
public interface SearchHost {
    /** Whether a search can be started from the current mode. */
    boolean isSearchAvailable();

    /** Why the screen was opened (plain browsing, picking a point, favourites). */
    SelectionMode getSelectionMode();

    /** The text resource of the favourites button. */
    int getFavoritesButtonText();

    /** Switches the status bar to the search colours (dark) or back. */
    void setSearchStatusBar(boolean dark);
}
