package app.widget;

import android.view.MenuItem;

/** Hears a menu item click; returns true when handled. */
public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
