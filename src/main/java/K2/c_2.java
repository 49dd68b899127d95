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

    /**
     * Foundation's {@code LazyColumn}: {@code content} builds the items of a vertically scrolling
     * list. The arguments are modifier, state, content padding, vertical arrangement, horizontal
     * alignment, fling behaviour and whether the user may scroll; a set bit i of {@code defaults}
     * leaves argument i at LazyColumn's default (the list is never laid out in reverse).
     */
    public static void b(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, runtime.Composer composer, int changed, int defaults) {
        // LazyColumn's own order has reverseLayout after the content padding, always defaulted here.
        int mask = (defaults & 0x7) | 0x8 | ((defaults & 0x78) << 1);
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(
                modifier != null ? modifier : androidx.compose.ui.Modifier.Companion, state, contentPadding, false,
                verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer.real, 0, mask);
    }
}
