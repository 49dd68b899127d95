/*
 * Calls AudioSettings.renderButton again with the captured enabled flag, color, click callback and
 * content lambda. The changed value given to invoke is read and discarded. The flags argument is
 * the captured changed bits with bit 0 forced on, passed through w0.d_2.Y.
 */
package app.ui.components;

import app.widgets.AudioSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the button composable with its captured arguments.
 */
public final class ContentWrapperLambda implements Function2 {
    public final boolean enabled;
    public final long color;
    public final Function0 onClick;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changedBits;

    public ContentWrapperLambda(boolean enabled, long color, Function0 onClick, androidx.compose.runtime.internal.ComposableLambda content, int changedBits) {
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        w0.o_2 p12 = (w0.o_2) p0;
        ((Number) p1).intValue();
        // With captured bits 0 the value handed to Y is 1; with 6 it is 7.
        int updateChangedFlags = w0.d_2.Y(this.changedBits | 1);
        androidx.compose.runtime.internal.ComposableLambda composableLambda = this.content;
        AudioSettings.renderButton(this.enabled, this.color, this.onClick, composableLambda, p12, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
