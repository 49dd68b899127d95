/*
 * Recomposes a ranking label with the text, line limit, colors and change flags captured at
 * construction, ignoring the flags supplied when invoked.
 */
package app.ranking.compose;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeUtils;
import runtime.Composer;

import widgets.Registry;

/** Restart lambda for a ranking label. */
public final class RankingTextLambda implements Function2 {
    public final String label;
    public final int maxLines;
    public final long color;
    public final long background;
    public final int changed;

    /**
     * The parameter order differs from the field order: label comes last, and the two longs are
     * color then background. Swapping them at a call site still compiles but exchanges the two
     * colors.
     */
    public RankingTextLambda(int maxLines, int changed, long color, long background, String label) {
        this.label = label;
        this.maxLines = maxLines;
        this.color = color;
        this.background = background;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer composer2 = (Composer) composer;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so a stored 4 becomes 5.
        int flags = ComposeUtils.updateChangedFlags(changed | 1);
        long color = this.color;
        long background = this.background;
        Registry.renderLabel(label, maxLines, color, background, composer2, flags);
        return Unit.INSTANCE;
    }
}
