package app.menu;

import android.view.View;

import com.welrira.ui.activity.menus.MainMenuActivity;

/**
 * Shows and hides the main menu's bars (the tab bar and the bottom menu panel; the layout may
 * leave either out) and keeps the activity's fullscreen flag in step.
 */
public final class MainMenuBars {
    public final MainMenuActivity activity;

    public MainMenuBars(MainMenuActivity activity) {
        this.activity = activity;
    }

    /** Hides the bars: the menu goes fullscreen. */
    public void hide() {
        setVisible(false);
    }

    /** Shows the bars again. */
    public void show() {
        setVisible(true);
    }

    private void setVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (activity.tabBar != null && activity.tabBar.view != null) {
            activity.tabBar.view.setVisibility(visibility);
        }
        if (activity.bottomPanel != null && activity.bottomPanel.view != null) {
            activity.bottomPanel.view.setVisibility(visibility);
        }
        activity.fullscreen = !visible;
    }
}
