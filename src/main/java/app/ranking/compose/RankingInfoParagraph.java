/*
 * Renders a ranking info paragraph title as full-width text. It uses the theme's title style and
 * the theme color stored under RouteSettings.COLOR_KEY. The shared INSTANCE is what the composable
 * lambda in RankingInfoComposables wraps.
 */
package app.ranking.compose;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;

import app.calendar.jobs.l3;

import runtime.Composer;

import app.navigation2.RouteSettings;

import textalign.TextAligns;

import androidx.compose.ui.text.TextStyle;

import app.theme.ThemeAccess;

import androidx.compose.ui.Modifier;

/** Renders the title line of a ranking info paragraph. */
public final class RankingInfoParagraph implements Function4 {

    public static final RankingInfoParagraph INSTANCE = new RankingInfoParagraph();

    @Override
    public final Object invoke(Object scope, Object title, Object composer, Object changed) {
        ColumnScope $this$RankingInfoParagraph = (ColumnScope) scope;
        String title2 = (String) title;
        Composer composer2 = (Composer) composer;
        int $dirty = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$RankingInfoParagraph, "$this$RankingInfoParagraph");
        Intrinsics.checkNotNullParameter(title2, "title");
        // The title is the second parameter, tracked in bits 4 to 6. With bits 4 and 5 clear the
        // composer decides, 32 meaning changed and 16 meaning unchanged.
        if (($dirty & 48) == 0) {
            $dirty |= composer2.changed(title2) ? 32 : 16;
        }
        // Skips only when the title is unchanged (16), bit 7 is set and bit 0 is clear. So 144
        // skips on a skipping composer, while 160 masks to 128 and renders.
        if (($dirty & 145) == 144 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            TextStyle titleStyle = ThemeAccess.currentTheme(composer2).typography.titleStyle;
            long color = ThemeAccess.currentTheme(composer2).colors.get(RouteSettings.COLOR_KEY).value;
            // Shifting right by 3 moves the title's change bits into the slot of l3.b's first
            // argument. For example, dirty 32 yields 4, which ORed with 48 gives 52.
            l3.b(title2, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), color, 0L, null, null, 0L, TextAligns.of(5), 0L, 0, false, 0, 0, null, titleStyle, composer2, (($dirty >> 3) & 14) | 48, 0, 65016);
        }
        return Unit.INSTANCE;
    }
}
