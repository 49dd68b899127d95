package app.core.ui.activity.search.points.list;

import app.ui.dialog.ListType;

/** The folders of the points list screen (the app.ui.dialog.ListType lists). */
public final class Folder {
    public static final ListType RECENT = ListType.RECENT;
    public static final ListType FAVORITE = ListType.FAVORITE;
    /** The points received from others (the account messages). */
    public static final ListType RECEIVED = ListType.RECEIVED;

    private Folder() {
    }
}
