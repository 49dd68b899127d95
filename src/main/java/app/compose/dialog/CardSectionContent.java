/*
 * Supplies the receiver-scoped body lambdas for a card and for an animated-visibility block, both
 * delegating to ChunkCodec with the stored index, two launchers and content lambda. Kind 0 runs
 * inside a Card's column scope and calls renderCard unless the changed mask allows a skip. Other
 * kinds run inside an AnimatedVisibility scope and call renderToggle on every invoke, after
 * wrapping the content lambda through dialogBody. HeaderRowContent builds kind 0 instances and
 * ScreenBodyContent builds kind 1 instances.
 */
package app.compose.dialog;

import kotlin.Unit;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import launch.ActivityLauncher;
import sections.ChunkCodec;

public final class CardSectionContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final int $index;
    public final ActivityLauncher $first;
    public final ActivityLauncher $second;
    /**
     * Composable body passed on to ChunkCodec. The default branch casts it to Function2 before
     * wrapping it, so it must also be a two-argument function.
     */
    public final androidx.compose.runtime.internal.ComposableLambda $content;

    public CardSectionContent(int i, ActivityLauncher activityLauncher, ActivityLauncher activityLauncher2, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i2) {
        this.kind = i2;
        this.$index = i;
        this.$first = activityLauncher;
        this.$second = activityLauncher2;
        this.$content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope dialogScope = (ColumnScope) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogScope, "$this$Card");
                // Mask 16 (bit 4 set, bit 0 clear) with composer.y() true leads to composer.L().
                // Any mask with bit 0 set, such as 17, goes straight to renderCard with changed
                // flag 0.
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.L();
                } else {
                    ChunkCodec.renderCard(this.$index, this.$first, this.$second, this.$content, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                AnimatedVisibilityScope boxScope = (AnimatedVisibilityScope) obj;
                w0.o_2 composer2 = (w0.o_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$AnimatedVisibility");
                // The content lambda is wrapped in DialogContent, adapted by dialogBody and handed
                // with key -1365969684 to E0.i_2.b. Its result replaces $content as the fourth
                // renderToggle argument, and 3072 is passed as the flag argument.
                ChunkCodec.renderToggle(this.$index, this.$first, this.$second, E0.i_2.b(-1365969684, dialogBody(new DialogContent((kotlin.jvm.functions.Function2) this.$content, 0)), composer2), composer2, 3072);
                return Unit.INSTANCE;
        }
    }

    /**
     * DialogContent (a class with a composable invoke, not a Function2) as the (composer, changed)
     * block a composable lambda runs; the block may be handed the app's composer wrapper.
     */
    private static kotlin.jvm.functions.Function2 dialogBody(DialogContent dialogContent) {
        // The incoming composer is unwrapped first: a runtime.Composer contributes its real field,
        // and any other value is cast straight to the androidx Composer. The changed argument must
        // be a Number.
        return (composerArg, changedArg) -> {
            androidx.compose.runtime.Composer composer = composerArg instanceof runtime.Composer
                    ? ((runtime.Composer) composerArg).real : (androidx.compose.runtime.Composer) composerArg;
            dialogContent.invoke(composer, ((Number) changedArg).intValue());
            return Unit.INSTANCE;
        };
    }
}
