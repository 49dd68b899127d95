package app.ui;

/**
 * The kind of a {@link BaseListItem} row, fixed when the row is built; the list adapter picks the
 * row's view by it.
 */
public enum ListItemType {
    /** A category title row ({@link CategoryHeader}). */
    CATEGORY_HEADER
}
