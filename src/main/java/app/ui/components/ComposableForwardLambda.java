/*
 * Calls ResponseUtil.renderDismissableDialog again with the action and dismiss callbacks, header
 * and footer lambdas, body, both booleans and timeout it captured, so the dialog is redrawn with
 * identical inputs. The incoming changed value is ignored. The first flags argument is rebuilt
 * from the captured bits, and the second is passed on as captured.
 */
package app.ui.components;

import app.util.ResponseUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the dismissable dialog composable with its captured arguments.
 */
public final class ComposableForwardLambda implements Function2 {
    public final Function0 onAction;
    public final androidx.compose.runtime.internal.ComposableLambda header;
    public final androidx.compose.runtime.internal.ComposableLambda footer;
    public final Function2 body;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onDismiss;
    public final long timeoutMillis;
    /**
     * Only this value goes through w0.d_2.Y, with bit 0 set first.
     */
    public final int changedBits;
    /**
     * Handed to renderDismissableDialog unchanged, without bit 0 forced on.
     */
    public final int changedBits2;

    public ComposableForwardLambda(Function0 onAction, androidx.compose.runtime.internal.ComposableLambda header, androidx.compose.runtime.internal.ComposableLambda footer, Function2 body, boolean enabled, boolean checked, Function0 onDismiss, long timeoutMillis, int changedBits, int changedBits2) {
        this.onAction = onAction;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.enabled = enabled;
        this.checked = checked;
        this.onDismiss = onDismiss;
        this.timeoutMillis = timeoutMillis;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        w0.o_2 cmp = (w0.o_2) composer;
        ((Integer) changed).intValue();
        // For example, captured bits 8 give 8 | 1 = 9 before the Y call.
        int bits0 = w0.d_2.Y(changedBits | 1);
        ResponseUtil.renderDismissableDialog(onAction, header, footer, body, enabled, checked, onDismiss, timeoutMillis, cmp, bits0, changedBits2);
        return Unit.INSTANCE;
    }
}
