package app.favourites.ui;

/**
 * Which page of the favourites panel is shown: the main page (the favourites / groups tabs) or the
 * places of one group opened from it. The main screen lays out its side panel differently while
 * the main page is shown (BoxWithConstraintsContent).
 */
public enum FavouritesPage {
    MAIN,
    GROUP
}
