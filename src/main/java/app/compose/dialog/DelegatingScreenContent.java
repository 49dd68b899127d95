/*
 * Replays one of five composable calls with arguments captured at construction. Each branch
 * forwards the stored subject, argument, number and mask to a different renderer. The incoming
 * changed argument is unboxed and ignored; each branch builds its own flag value from a stored
 * field or a constant through w0.d_2.Y. The kind set by the constructor decides both which
 * renderer runs and how the untyped fields are cast, so a type mismatch shows up as a
 * ClassCastException at invoke time.
 */
package app.compose.dialog;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.util4.AppHelpers;
import widgets.UiComponents;
import app.ui3.UiHelpers;
import launch.ActivityLauncher;
import map.controls.MapControls;
import search.SearchState;
import sections.ChunkCodec;

public final class DelegatingScreenContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object $subject;
    public final Object $argument;
    public final int $number;
    public final int $mask;

    /**
     * Used for kinds 0, 1, 2 and 4. The argument's type must match the kind: an ActivityLauncher
     * for 0, a SearchState for 1, a Function0 for 2 and MapControls for 4.
     */
    public DelegatingScreenContent(Modifier composeRef, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.$subject = composeRef;
        this.$argument = obj;
        this.$number = i;
        this.$mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                w0.o_2 composer = (w0.o_2) obj;
                ((Number) obj2).intValue();
                // Kinds 0 and 1 treat $number as the flag value and pass $mask as the last
                // argument. For example, $number 6 becomes 6 | 1 = 7 before w0.d_2.Y.
                int changedInstance = w0.d_2.Y(this.$number | 1);
                ChunkCodec.renderRowGroup((Modifier) this.$subject, (ActivityLauncher) this.$argument, composer, changedInstance, this.$mask);
                return Unit.INSTANCE;
            case 1:
                w0.o_2 composer2 = (w0.o_2) obj;
                ((Number) obj2).intValue();
                int changedInstance2 = w0.d_2.Y(this.$number | 1);
                ChunkCodec.renderInfo((Modifier) this.$subject, (SearchState) this.$argument, composer2, changedInstance2, this.$mask);
                return Unit.INSTANCE;
            case 2:
                w0.o_2 composer3 = (w0.o_2) obj;
                ((Number) obj2).intValue();
                // Kinds 2 and 4 swap the roles: $mask is ORed with 1 for the flags, while $number
                // is passed as a plain argument.
                int changedInstance3 = w0.d_2.Y(this.$mask | 1);
                AppHelpers.ClickableButton((Modifier) this.$subject, (kotlin.jvm.functions.Function0) this.$argument, this.$number, composer3, changedInstance3);
                return Unit.INSTANCE;
            case 3:
                w0.o_2 composer4 = (w0.o_2) obj;
                ((Number) obj2).intValue();
                // Kind 3 uses the constant 3457 for the flags, and both $number and $mask go to
                // CloseableIconButton as ordinary arguments.
                int changedInstance4 = w0.d_2.Y(3457);
                UiHelpers.CloseableIconButton((kotlin.jvm.functions.Function0) this.$subject, (kotlin.jvm.functions.Function0) this.$argument, this.$number, this.$mask, composer4, changedInstance4);
                return Unit.INSTANCE;
            default:
                w0.o_2 composer5 = (w0.o_2) obj;
                ((Number) obj2).intValue();
                // renderItemsColumn takes $number first and the flags second, unlike the other
                // renderers, which take the composer and flags near the end.
                int changedInstance5 = w0.d_2.Y(this.$mask | 1);
                UiComponents.renderItemsColumn(this.$number, changedInstance5, (Modifier) this.$subject, (MapControls) this.$argument, composer5);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 3 whatever i3 is, so that two Function0 values can be stored; i3 is accepted but
     * not stored.
     */
    public DelegatingScreenContent(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i, int i2, int i3) {
        this.kind = 3;
        this.$subject = function0;
        this.$argument = function02;
        this.$number = i;
        this.$mask = i2;
    }
}
