package app.util;

import android.content.Context;
import android.net.Uri;

/**
 * Small lookups the deep-link code uses: a string resource, and a query parameter of a link.
 */
public final class AudioSettings {
    private AudioSettings() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** The value of the named query parameter, or null when the link or the parameter is absent. */
    public static String getUriParameter(Uri uri, String name) {
        return uri == null ? null : uri.getQueryParameter(name);
    }
}
