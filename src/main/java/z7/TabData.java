package z7;

import android.os.Parcelable;

/**
 * One tab of the PZU statistics screen: its title, the page it shows (null when the server sent
 * none) and whether the page labels its values with distances.
 */
public final class TabData {
    public final int titleRes;
    public final Parcelable page;
    public final boolean distanceLabel;

    public TabData(int titleRes, Parcelable page, boolean distanceLabel) {
        this.titleRes = titleRes;
        this.page = page;
        this.distanceLabel = distanceLabel;
    }

    public TabData(int titleRes, Parcelable page) {
        this(titleRes, page, false);
    }
}
