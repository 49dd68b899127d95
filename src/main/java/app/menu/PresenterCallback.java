package app.menu;

/** Hears a menu presenter closing menus and opening submenus. */
public interface PresenterCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuModel menu);
}
