package app.core.resources;

import pl.welrira.market.R;

/** View ids of the app's own small layouts, under the names the older screens use. */
public final class Ids {
    private Ids() {
    }

    /** The message text of the app's toast layout (navi_toast). */
    public static final int text = R.id.text;
}
