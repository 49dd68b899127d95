package app.hints;

import android.view.View;

/** Handles the toolbar's navigation button while the drawer indicator is off (DrawerToggle). */
public interface ToolbarNavigationListener extends View.OnClickListener {
}
