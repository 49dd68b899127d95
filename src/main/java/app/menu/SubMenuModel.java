package app.menu;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/** A submenu: belongs to parentMenu and is opened from menuItem. Its root is the parent's root. */
public class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuItem menuItem;

    public SubMenuModel(MenuModel parentMenu, MenuItem menuItem) {
        super(parentMenu.getContext());
        this.parentMenu = parentMenu;
        this.menuItem = menuItem;
    }

    @Override
    public MenuBuilder getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
