package app.menu;

import android.view.MenuItem;

/** Hears item selection and mode changes of a menu. */
public interface MenuCallback {
    boolean onItemSelected(MenuModel menu, MenuItem menuItem);

    void onModeChanged(MenuModel menu);
}
