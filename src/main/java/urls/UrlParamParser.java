package urls;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

/** Reads the query parameters of a URL into a bundle of strings (the last value wins for a repeated name). */
public final class UrlParamParser {
    private static final String TAG = "UrlParamParser";

    private UrlParamParser() {
    }

    /**
     * Parses {@code url}; a URL that can't be read gives an empty bundle. The logger, when it is
     * an slf4j logger, gets a note about such a URL.
     */
    public static Bundle parse(String url, Object logger) {
        Bundle bundle = new Bundle();
        if (url == null) {
            return bundle;
        }
        try {
            Uri uri = Uri.parse(url);
            if (uri.isOpaque()) {
                return bundle;
            }
            for (String name : uri.getQueryParameterNames()) {
                bundle.putString(name, uri.getQueryParameter(name));
            }
        } catch (RuntimeException e) {
            if (logger instanceof org.slf4j.Logger) {
                ((org.slf4j.Logger) logger).warn("Can't read parameters of {}", url, e);
            } else {
                Log.w(TAG, "Can't read parameters of " + url, e);
            }
        }
        return bundle;
    }

    public static Bundle parse(String url) {
        return parse(url, null);
    }
}
