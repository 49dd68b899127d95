package sheet;

/** The tabs of the map screen's bottom sheet. */
public enum SheetTab {
    FAVOURITES,
    RECENTS,
    ROUTES
}
