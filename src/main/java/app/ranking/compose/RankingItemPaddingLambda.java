/*
 * Builds the modifier for one ranking entry inside composition and returns it instead of Unit.
 * Entries with hasScore set get the theme's selected background, and all others get the default
 * background. The rest of the modifier chain is the same for every entry.
 */
package app.ranking.compose;

import layout.LayoutModifiers;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.map.panel.RankingEntry2;

import runtime.Composer;

import shapes.Shapes;

import app.theme.ThemeAccess;

import androidx.compose.ui.Modifier;

/** Builds the modifier of a ranking list item, with a highlighted background for marked entries. */
public final class RankingItemPaddingLambda implements Function3 {

    public static final RankingItemPaddingLambda INSTANCE = new RankingItemPaddingLambda();

    @Override
    public final Object invoke(Object entry, Object composer, Object changed) {
        RankingEntry2 item = (RankingEntry2) entry;
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        // The outer group wraps both color branches, and each branch opens its own replace group
        // with its own key. This way a change of hasScore swaps groups instead of reusing the
        // other branch's slots.
        composer2.startReplaceGroup(143783773);
        long background;
        if (item.hasScore) {
            composer2.startReplaceGroup(1380055905);
            background = ThemeAccess.currentTheme(composer2).colors.backgroundSelected;
            composer2.endGroup(false);
        } else {
            composer2.startReplaceGroup(1380129158);
            background = ThemeAccess.currentTheme(composer2).colors.backgroundDefault;
            composer2.endGroup(false);
        }
        // Applied from the inside out: full width, height 66, clipped to the medium rounded shape,
        // filled with the chosen background in that same shape, then padded by the small spacing.
        // Because the padding comes last, it insets the content inside the colored area instead of
        // adding space around it.
        Modifier modifier = LayoutModifiers.padding(ui.FoundationModifiers.background(ClipKt.clip(LayoutModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion,
                1.0F), 66), Shapes.rounded(ThemeAccess.currentTheme(composer2).shapes.medium)), background, Shapes.rounded(ThemeAccess.currentTheme(composer2).shapes.medium)), ThemeAccess.currentTheme(composer2).spacing.small);
        composer2.endGroup(false);
        return modifier;
    }
}
