/*
 * Calls AudioSettings.renderSpacer again with the captured size and count, using flags from
 * w0.d_2.Y(1) and ignoring the changed value passed to invoke.
 */
package app.ui.components;

import app.widgets.AudioSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the spacer composable with its captured size and count.
 */
public final class SpacerSizeLambda implements Function2 {
    public final float size;
    public final int count;

    /**
     * Takes count before size, while renderSpacer receives size before count.
     */
    public SpacerSizeLambda(int count, float size, int changedBits) {
        this.size = size;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        w0.o_2 p12 = (w0.o_2) p0;
        ((Number) p1).intValue();
        int updateChangedFlags = w0.d_2.Y(1);
        AudioSettings.renderSpacer(this.size, this.count, p12, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
