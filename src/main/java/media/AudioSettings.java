package media;

import android.content.Context;

import java.io.File;

/**
 * Media cache helpers for the registration background video.
 */
public final class AudioSettings {
    private AudioSettings() {
    }

    /**
     * Removes what an interrupted download of {@code url} may have left in the app's cache
     * directory: the file named after the url's last path segment. GUESS: the original helper is
     * not known; the media3 spans themselves are cleared by the caller.
     */
    public static void clearCache(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int slash = name.lastIndexOf('/');
        if (slash >= 0) {
            name = name.substring(slash + 1);
        }
        if (name.isEmpty()) {
            return;
        }
        File leftover = new File(context.getCacheDir(), name);
        if (leftover.isFile()) {
            leftover.delete();
        }
    }
}
