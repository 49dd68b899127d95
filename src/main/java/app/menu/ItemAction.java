/*
 * Actions that can be offered for a list item, each tied to the string resource shown as its
 * label; the dialog that lists them sets its own order.
 */
package app.menu;

import com.welrira.R;

public enum ItemAction {
    DETAILS(R.string.ActionDetails),
    EDIT_NAME(R.string.ActionRename),
    DELETE(R.string.ActionDelete),
    CREATE_SHORTCUTS(R.string.ActionCreateShortcut),
    CHECK_TRAVEL_TIME(R.string.EstimateTravelTime),
    SHARE(R.string.Share),
    ADD_TAG(R.string.AddPointTagText),
    CHANGE_TAG(R.string.PointTagChangePLS),
    REMOVE_TAG(R.string.PointRemoveTagTitle);

    public final int labelResId;

    ItemAction(int labelResId) {
        this.labelResId = labelResId;
    }
}
