package app.ui;

/**
 * The kind of a {@link BaseListItem} row, fixed when the row is built; the list adapter picks the
 * row's view by it.
 */
public enum ListItemType {
    /** A category title row ({@link CategoryHeader}). */
    CATEGORY_HEADER(com.welrira.R.layout.shop_category_header),
    /** A purchasable service row ({@link AvailableServicesItem}). */
    AVAILABLE_SERVICE(com.welrira.R.layout.shop_available_service);

    /** Layout inflated for rows of this type. */
    public final int layoutId;

    ListItemType(int layoutId) {
        this.layoutId = layoutId;
    }
}
