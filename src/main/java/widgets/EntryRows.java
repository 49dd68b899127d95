package widgets;

import app.map.panel.RankingEntry2;
import app.navigation2.RouteSettings;

import kotlin.jvm.functions.Function0;

/**
 * Rows of the ranking lists, in the compiled form the app's lambdas call them (with the app's
 * {@link runtime.Composer} and the changed flags passed explicitly); see
 * {@link EntryRowViews#RankingEntryRow}.
 */
public final class EntryRows {
    private EntryRows() {
    }

    /** The user's own row, drawn on {@code color} (a packed Color). */
    public static void highlightedRow(long color, RankingEntry2 entry, RouteSettings variant, float labelWidth, float height,
            Function0 onClick, runtime.Composer composer, int changed) {
        EntryRowViews.RankingEntryRow(color, entry, variant, labelWidth, height, onClick, true, composer.real, 0);
    }

    /** Any other row. */
    public static void row(long color, RankingEntry2 entry, RouteSettings variant, float labelWidth, float height,
            Function0 onClick, runtime.Composer composer, int changed) {
        EntryRowViews.RankingEntryRow(color, entry, variant, labelWidth, height, onClick, false, composer.real, 0);
    }
}
