package app.widget;

import android.view.MenuItem;
import androidx.appcompat.widget.Toolbar;

/** Forwards menu view clicks to the toolbar that owns the menu. */
public class ToolbarClickBridge implements MenuItemClickListener {
    public final Toolbar toolbar;

    public ToolbarClickBridge(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The toolbar's menu providers are asked first, then its own click listener.
        if (androidx.appcompat.widget.MenuViewAccess.dispatchItemSelected(toolbar, item)) {
            return true;
        }
        ToolbarMenuListener listener = androidx.appcompat.widget.MenuViewAccess.menuListener(toolbar);
        return listener != null && listener.onMenuItemClick(item);
    }
}
