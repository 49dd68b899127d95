package xe;

import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;

/**
 * Library top-level functions that the minified code calls through this merged holder class.
 */
public final class i_2 {

    private i_2() {
    }

    /** Ktor's {@code Url(String)}: parses the text into a URL, failing on malformed input. */
    public static Url b0(String url) {
        return URLUtilsKt.Url(url);
    }
}
