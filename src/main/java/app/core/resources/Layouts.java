package app.core.resources;

import pl.welrira.market.R;

/** Layouts of the app, under the names the older screens use. */
public final class Layouts {
    private Layouts() {
    }

    /** The app's custom toast: one message text (id text) in the app font. */
    public static final int navi_toast = R.layout.navi_toast;
}
