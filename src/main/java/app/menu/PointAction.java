/*
 * Point menu actions, each tied to the label string resource that the dialog shows and the click
 * listener maps back to an action.
 */
package app.menu;

import androidx.annotation.StringRes;

import com.welrira.R;

public enum PointAction {
    FAVORITE(R.string.favorite),
    SHARE(R.string.share),
    CHECK_TRAVEL_TIME(R.string.checkTravelTime),
    POINTS_DETAILS(R.string.poiDetails),
    SHORTCUT(R.string.shortcut),
    DELETE(R.string.delete);

    public final int labelRes;

    PointAction(@StringRes int labelRes) {
        this.labelRes = labelRes;
    }
}
