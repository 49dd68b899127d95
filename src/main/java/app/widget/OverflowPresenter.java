package app.widget;

import app.menu.MenuModel;
import app.menu.PresenterCallback;

/** Presents a menu's overflow items; tells its callback about closing and submenus. */
public class OverflowPresenter {
    public MenuModel menu;
    public PresenterCallback callback;

    public void setCallback(PresenterCallback callback) {
        this.callback = callback;
    }
}
