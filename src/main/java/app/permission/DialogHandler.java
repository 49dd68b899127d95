/*
 * Result dialog whose item selection opens the chosen favorite location as a shortcut through
 * activity4. The request id and the second activity go to the base class, so the activity opening
 * the shortcut may differ from the one the base holds.
 */
package app.permission;

import app.model.FavoriteLocation;
import com.welrira.ui.activity.core.IntentsHandlerActivity;

public final class DialogHandler extends AbstractResultDialog {

    public final IntentsHandlerActivity activity4;


    public DialogHandler(IntentsHandlerActivity activity4, IntentsHandlerActivity activity, String requestId) {
        super(requestId, activity);
        this.activity4 = activity4;
    }


    @Override
    public final void onItemSelected(FavoriteLocation favoriteLocation) {
        this.activity4.openShortcut(favoriteLocation);
    }
}
