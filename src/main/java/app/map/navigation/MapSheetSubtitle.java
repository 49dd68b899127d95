/*
 * Composable lambda body that, when visible is true, provides a content color built from elevation
 * to a nested group that renders text through MapSheetTextContent kind 0. When visible is false,
 * it emits nothing.
 */
package app.map.navigation;

import kotlin.jvm.functions.Function2;
import app.calendar.jobs.ComposeColors;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ContentColorKt;
import runtime.ComposeUtils;
import runtime.Composer;
import kotlin.Unit;

public final class MapSheetSubtitle implements Function2 {
    public final String text;
    public final boolean visible;
    /**
     * Packed color value, boxed and provided as LocalContentColor.
     */
    public final long elevation;

    public MapSheetSubtitle(String text,
                            boolean visible,
                            long elevation) {
        this.visible = visible;
        this.elevation = elevation;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        final Composer composer2 = (Composer) composer;
        // Skips only when bits 0-1 of $changed are 2 and the composer is skipping; the visible
        // flag is checked only after this test.
        if ((((Number) $changed).intValue() & 3) == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (visible) {
                ComposeUtils.provideLocal(ContentColorKt.getLocalContentColor().provides(ComposeColors.box(elevation)), E0.i_2.b(-1978001622, new MapSheetTextContent(text, 0), composer2), composer2, 56);
            }
        }
        return Unit.INSTANCE;
    }
}
