/*
 * Deferred main menu action chosen by code: 0 acts as Back, 1 hides the menu controller, and any
 * other code shows the multi-page dialog if needed, then clears the pending permission action.
 */
package app.menu;

import com.welrira.ui.activity.menus.MainMenuActivity;

public final class MainMenuRunnable implements Runnable {
    public final MainMenuActivity activity;
    public final int action;

    public MainMenuRunnable(MainMenuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0 -> activity.onBackPressed();
            case 1 -> activity.menuController.hide();
            default -> {
                activity.showMultiPageDialogIfNeeded();
                activity.pendingPermissionAction = null;
            }
        }

    }
}
