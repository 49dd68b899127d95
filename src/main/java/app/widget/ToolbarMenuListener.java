package app.widget;

import android.view.MenuItem;

/** A toolbar's menu item click listener. */
public interface ToolbarMenuListener {
    boolean onMenuItemClick(MenuItem item);
}
