package menu;

import app.theme.FavoriteGroupColor;

/**
 * The colour filter list items are drawn with: holds the id of a favourite-group colour
 * (the first group colour unless another is given).
 */
public final class MenuItemFilter {
    private static final MenuItemFilter CURRENT = new MenuItemFilter();

    /** Id of the favourite-group colour. */
    public final int value;

    public MenuItemFilter() {
        this(FavoriteGroupColor.GROUP_1.id);
    }

    public MenuItemFilter(int value) {
        this.value = value;
    }

    /** The filter in use for sample content: the first group colour. */
    public static MenuItemFilter current() {
        return CURRENT;
    }
}
