/*
 * Stores everything needed to draw one ranking entry row and redraws it when invoked with a
 * Composer. The last constructor argument picks the variant: 0 calls EntryRows.highlightedRow, and
 * any other value calls EntryRows.row. Both calls get the same color, entry, route, width, height
 * and action, so either row can be re-run without rebuilding its arguments.
 */
package app.ranking.compose;

import kotlin.Unit;

import app.map.panel.RankingEntry2;
import app.navigation2.RouteSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeUtils;
import runtime.Composer;

import widgets.EntryRows;

public final class EntryContentLambda implements Function2 {
    public final int changed;
    public final int variant;
    public final long color;
    public final RankingEntry2 entry;
    public final RouteSettings route;
    public final float width;
    public final float height;
    public final Function0 action;

    public EntryContentLambda(long j, RankingEntry2 rankingEntry2, RouteSettings routeSettings, float f, float f2, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.color = j;
        this.entry = rankingEntry2;
        this.route = routeSettings;
        this.width = f;
        this.height = f2;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the saved changed flags, and the result passes through
                // updateChangedFlags before the row call; the int handed to invoke has no part in
                // these flags.
                int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
                EntryRows.highlightedRow(this.color, this.entry, this.route, this.width, this.height, this.action, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                EntryRows.row(this.color, this.entry, this.route, this.width, this.height, this.action, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
