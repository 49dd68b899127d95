package app.menu;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;

/** The app's menu model: an appcompat MenuBuilder with short names for pausing change dispatch. */
public class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }

    public void stopDispatchingChanges() {
        stopDispatchingItemsChanged();
    }

    public void startDispatchingChanges() {
        startDispatchingItemsChanged();
    }

    /** Runs the entry's item action (flags as in performItemAction). */
    public boolean performEntryAction(MenuEntry entry, int flags) {
        return performItemAction(entry.item, flags);
    }
}
