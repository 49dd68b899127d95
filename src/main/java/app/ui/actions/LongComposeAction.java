/*
 * Captures the arguments of one call to h_2.i, including a long duration and a click callback.
 * invoke can then run the call again with the same values whenever it is given a composer.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LongComposeAction implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier font;
    public final boolean enabled;
    public final long duration;
    public final Function0 onClick;
    public final int changed;
    public final int changedDefault;

    public LongComposeAction(String text, androidx.compose.ui.Modifier font, boolean enabled, long duration, Function0 onClick, int changed, int changedDefault) {
        this.text = text;
        this.font = font;
        this.enabled = enabled;
        this.duration = duration;
        this.onClick = onClick;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    // Restarts the composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be an Integer, or the cast that follows throws; its value is ignored and
        // the stored changed value is used instead.
        w0.o_2 composer = (w0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is forced on, so a stored changed of 0 passes w0.d_2.Y(1).
        int flags = w0.d_2.Y(this.changed | 1);
        Function0 onClick = this.onClick;
        int changedDefault = this.changedDefault;
        androidx.databinding.h_2.i(this.text, this.font, this.enabled, this.duration, onClick, composer, flags, changedDefault);
        return Unit.INSTANCE;
    }
}
