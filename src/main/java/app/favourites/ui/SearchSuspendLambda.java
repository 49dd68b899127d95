package app.favourites.ui;

/**
 * Content types of the favourites list's fixed rows (the lazy list reuses item slots only between
 * rows of the same type): the header, and the home and work buttons.
 */
public enum SearchSuspendLambda {
    HEADER,
    BUTTON
}
