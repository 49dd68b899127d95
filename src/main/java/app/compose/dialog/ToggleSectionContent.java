/*
 * Replays either ChunkCodec.renderToggle (kind 0) or ChunkCodec.renderCard (any other kind) with
 * the stored index, two launchers and composable lambda. The caller's changed value is ignored;
 * each branch passes a fixed value through w0.d_2.Y. The constructor's fifth int parameter is
 * accepted but not stored.
 */
package app.compose.dialog;

import kotlin.Unit;
import launch.ActivityLauncher;
import sections.ChunkCodec;

public final class ToggleSectionContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int $index;
    public final ActivityLauncher $content;
    public final ActivityLauncher $selected;
    public final androidx.compose.runtime.internal.ComposableLambda $lambda;

    public ToggleSectionContent(int i, ActivityLauncher activityLauncher, ActivityLauncher activityLauncher2, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i2, int i3) {
        this.kind = i3;
        this.$index = i;
        this.$content = activityLauncher;
        this.$selected = activityLauncher2;
        this.$lambda = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                w0.o_2 composer = (w0.o_2) obj;
                ((Number) obj2).intValue();
                // Fixed value 3073 for renderToggle.
                int changedInstance = w0.d_2.Y(3073);
                ChunkCodec.renderToggle(this.$index, this.$content, this.$selected, this.$lambda, composer, changedInstance);
                return Unit.INSTANCE;
            default:
                w0.o_2 composer2 = (w0.o_2) obj;
                ((Number) obj2).intValue();
                // Fixed value 1 for renderCard, that is, only bit 0 set.
                int changedInstance2 = w0.d_2.Y(1);
                ChunkCodec.renderCard(this.$index, this.$content, this.$selected, this.$lambda, composer2, changedInstance2);
                return Unit.INSTANCE;
        }
    }
}
