package menu;

import filters.MenuItemFilter;

/**
 * The items of the map's long-tap context (CB) menu share one item filter; MapContextMenuPresenter
 * reads it before deciding which items to hide.
 */
public final class CbMenuItem {
    /** The filter the context menu's items are drawn with (the default group colour filter). */
    public static final MenuItemFilter filter = MenuItemFilter.getFilter();

    private CbMenuItem() {
    }
}
