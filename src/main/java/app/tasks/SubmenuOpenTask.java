package app.tasks;

import app.core3.BottomPanelHolder;
import app.menu.CascadingPopup;
import app.menu.MenuEntry;
import app.menu.MenuModel;
import app.menu.ShownMenuInfo;

/**
 * Posted when an entry is hovered: closes the menu that follows the hovered one, then opens the
 * entry's submenu if it has one and is enabled.
 */
public class SubmenuOpenTask implements Runnable {
    private final BottomPanelHolder owner;
    private final ShownMenuInfo nextMenu;
    private final MenuEntry entry;
    private final MenuModel menu;

    public SubmenuOpenTask(BottomPanelHolder owner, ShownMenuInfo nextMenu, MenuEntry entry, MenuModel menu) {
        this.owner = owner;
        this.nextMenu = nextMenu;
        this.entry = entry;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (nextMenu != null) {
            CascadingPopup popup = (CascadingPopup) owner.target;
            popup.closeImmediately = true;
            nextMenu.menu.close(false);
            popup.closeImmediately = false;
        }
        if (entry.isEnabled() && entry.hasSubMenu()) {
            // Flag 4 is the one appcompat passes when a hover opens a submenu.
            menu.performEntryAction(entry, 4);
        }
    }
}
