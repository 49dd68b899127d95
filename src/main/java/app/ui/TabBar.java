package app.ui;

import android.view.View;

/**
 * The main menu's tab bar, the row of tabs over the menu pager. The main menu hides it together
 * with the other bars in fullscreen.
 */
public final class TabBar {
    /** The bar's root view. */
    public final View view;

    public TabBar(View view) {
        this.view = view;
    }
}
