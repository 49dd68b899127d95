package K2;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;

/**
 * Library top-level functions that the minified code calls through this merged holder class.
 */
public final class c_2 {

    private c_2() {
    }

    /**
     * Compose's {@code painterResource(id)}: a painter for a drawable resource, vector or bitmap.
     */
    public static androidx.compose.ui.graphics.painter.Painter G(int id, int changed, runtime.Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer.real, 0);
    }

    /** Ktor's {@code URLBuilder.takeFrom(Url)}: copies every part of the URL into the builder. */
    public static URLBuilder P(URLBuilder builder, Url url) {
        return URLUtilsKt.takeFrom(builder, url);
    }
}
