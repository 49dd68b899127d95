package app.widget;

import app.menu.MenuEntry;
import app.menu.MenuModel;

/** Hears the pointer entering and leaving menu entries. */
public interface ItemHoverListener {
    void onHoverEnter(MenuModel menu, MenuEntry entry);

    void onHoverExit(MenuModel menu, MenuEntry entry);
}
