package menu;

/**
 * One shown level of a cascading menu: the popup window that shows it.
 */
public final class MenuEntry {
    public final MenuPopupWindow window;

    public MenuEntry(MenuPopupWindow window) {
        this.window = window;
    }
}
