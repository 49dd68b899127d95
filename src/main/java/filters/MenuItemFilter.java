package filters;

import app.theme.FavoriteGroupColor;

/**
 * The colour filter preview list items are drawn with: holds the id of a favourite-group colour.
 */
public final class MenuItemFilter {
    private static final MenuItemFilter DEFAULT = new MenuItemFilter(FavoriteGroupColor.GROUP_1.id);

    /** Id of the favourite-group colour. */
    public final int value;

    public MenuItemFilter(int value) {
        this.value = value;
    }

    /** The filter for the first group colour, used by sample content. */
    public static MenuItemFilter getFilter() {
        return DEFAULT;
    }
}
