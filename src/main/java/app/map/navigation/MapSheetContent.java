/*
 * Composable lambda body that provides a content color built from offsetDp to a nested composable
 * group wrapping MapViewContent for the given tab, painter and message. When Compose reports its
 * inputs unchanged and the composer is skipping, it skips the group instead.
 */
package app.map.navigation;

import app.compose.MapViewContent;
import kotlin.jvm.functions.Function2;
import app.calendar.jobs.ComposeColors;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ContentColorKt;
import runtime.ComposeUtils;
import runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

public final class MapSheetContent implements Function2 {
    /**
     * A packed color value, boxed by ComposeColors.box before it is provided as LocalContentColor.
     */
    public final long offsetDp;
    public final MapTab tab;
    public final Painter titleContent;
    public final String message;

    public MapSheetContent(long offsetDp,
                           MapTab tab,
                           Painter titleContent,
                           String message) {
        this.offsetDp = offsetDp;
        this.tab = tab;
        this.titleContent = titleContent;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        final Composer composer2 = (Composer) composer;
        // Bits 0-1 of $changed equal to 2 mean that no parameter changed; recomposition is skipped
        // only then, and only if the composer is also skipping.
        if ((((Number) $changed).intValue() & 3) == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            ComposeUtils.provideLocal(ContentColorKt.getLocalContentColor().provides(ComposeColors.box(offsetDp)),
                    E0.i_2.b(-1062672760,
                            new MapViewContent(tab, titleContent, message, 3),
                            composer2
                    ), composer2, 56
            );
        }
        return Unit.INSTANCE;
    }
}
