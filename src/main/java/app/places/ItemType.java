package app.places;

/**
 * Content types of the fixed rows of the recently used list (the LazyColumn reuses compositions
 * only between rows of one type): the list header and the add-home / add-work buttons.
 */
public enum ItemType {
    HEADER,
    BUTTON
}
