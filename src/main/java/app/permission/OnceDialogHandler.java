/*
 * Result dialog that opens the selected favorite location as a shortcut, but reports auto-close
 * only once.
 */
package app.permission;

import app.model.FavoriteLocation;
import com.welrira.ui.activity.core.IntentsHandlerActivity;

public final class OnceDialogHandler extends AbstractResultDialog {

    public final IntentsHandlerActivity activity3;
    public boolean pending = true;


    public OnceDialogHandler(IntentsHandlerActivity activity3, IntentsHandlerActivity activity, String requestId) {
        super(requestId, activity);
        this.activity3 = activity3;
    }


    /**
     * The first call clears pending and returns true; every later call returns false.
     */
    @Override
    public final boolean shouldAutoClose() {
        if (!this.pending) {
            return false;
        }
        this.pending = false;
        return true;
    }

    @Override
    public final void onItemSelected(FavoriteLocation favoriteLocation) {
        this.activity3.openShortcut(favoriteLocation);
    }
}
