package G5;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;

/**
 * Library top-level functions that the minified code calls through this merged holder class.
 */
public final class e0_2 {

    private e0_2() {
    }

    /**
     * Ktor's {@code URLBuilder.appendPathSegments(String)}: the path is split on slashes and its
     * segments are appended after the builder's current path.
     */
    public static URLBuilder P(URLBuilder builder, String path) {
        return URLBuilderKt.appendPathSegments(builder, new String[] {path}, false);
    }
}
