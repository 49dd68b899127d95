/*
 * Re-runs one of two composables with the captured content lambda: kind 0 goes to
 * ResponseUtil.renderContent, and any other kind goes to AppHelpers.AppThemeProvider. The flags
 * argument is rebuilt from the captured changed bits; the value passed to invoke is read and
 * discarded.
 */
package app.ui.components;

import app.util.ResponseUtil;
import app.util4.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a composable that takes a single content lambda.
 * {@link #kind} selects which composable is re-invoked.
 */
public final class ComposableDispatchLambda implements Function2 {
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changedBits;

    public ComposableDispatchLambda(androidx.compose.runtime.internal.ComposableLambda content, int changedBits, int kind) {
        this.kind = kind;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        w0.o_2 cmp = (w0.o_2) composer;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
                // Bit 0 is forced on before w0.d_2.Y is called; for example, captured bits 4
                // become 5.
                int bits0 = w0.d_2.Y(changedBits | 1);
                ResponseUtil.renderContent(content, cmp, bits0);
                return Unit.INSTANCE;
            default:
                int bits1 = w0.d_2.Y(changedBits | 1);
                AppHelpers.AppThemeProvider(content, cmp, bits1);
                return Unit.INSTANCE;
        }
    }
}
