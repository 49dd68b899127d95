/*
 * Result-dialog handler that, when a favorite location is picked, passes the request type given at
 * construction and the picked location to the shortcuts activity's startFavoriteRoute. The second
 * activity argument and the string go to the AbstractResultDialog base, while the first activity
 * is kept for the callback.
 */
package app.settings.servicetime;

import app.model.FavoriteLocation;
import app.permission.AbstractResultDialog;

import com.welrira.ui.activity.misc.ShortcutsHandlerActivity;

public final class ShortcutsHandlerCallback extends AbstractResultDialog {

    public final ShortcutsHandlerActivity activity;

    public final int requestType;

    public ShortcutsHandlerCallback(ShortcutsHandlerActivity shortcutsHandlerActivity, ShortcutsHandlerActivity shortcutsHandlerActivity2, String str, int i10) {
        super(str, shortcutsHandlerActivity2);
        this.activity = shortcutsHandlerActivity;
        this.requestType = i10;
    }

    @Override
    public final void onItemSelected(FavoriteLocation favoriteLocation) {
        ShortcutsHandlerActivity shortcutsHandlerActivity = this.activity;
        shortcutsHandlerActivity.startFavoriteRoute(this.requestType, favoriteLocation);
    }
}
