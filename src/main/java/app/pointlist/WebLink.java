package app.pointlist;

import android.content.Context;

/** A link of a place shown in the place lists: the url opened in the app's web view, and the context opening it. */
public final class WebLink {
    public final Context context;
    public final String url;

    public WebLink(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
