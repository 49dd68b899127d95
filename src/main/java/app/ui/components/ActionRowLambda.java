/*
 * Builds the parts of a clickable row: the captured text and color go into a TitleTextLambda, the
 * captured changed bits go into an ActionRowContentLambda, and both are handed to s0.m.b with the
 * click callback and a height modifier. Nothing is built when the incoming flags and the
 * composer's y() check allow the call to be skipped.
 */
package app.ui.components;

import app.theme.ThemeAccess;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders a clickable row with a title text and a trailing content lambda.
 */
public final class ActionRowLambda implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final long color;
    public final int changedBits;

    public ActionRowLambda(Function0 onClick, String text, long color, int changedBits) {
        this.onClick = onClick;
        this.text = text;
        this.color = color;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        w0.o_2 p12 = (w0.o_2) p0;
        // Skipping needs the low two bits of the flags to equal 2 (for example flags 6, since 6 &
        // 3 = 2) and p12.y() to be true; only then is p12.L() called instead.
        if ((((Number) p1).intValue() & 3) == 2 && p12.y()) {
            p12.L();
        } else {
            // The row's height comes from the current theme's bodyMedium typography value, read
            // again on each call.
            androidx.compose.ui.Modifier composeRef = layout.LayoutModifiers.height(androidx.compose.ui.Modifier.Companion, ThemeAccess.currentTheme(p12).typography.bodyMedium);
            androidx.compose.runtime.internal.ComposableLambda composableLambda = E0.i_2.b(1716966061, new TitleTextLambda(this.text, this.color), p12);
            androidx.compose.runtime.internal.ComposableLambda composableLambda2 = E0.i_2.b(-1234388662, new ActionRowContentLambda(this.changedBits, 1), p12);
            s0.m.b(composableLambda, this.onClick, composeRef, composableLambda2, false, null, null, p12, 3078);
        }
        return Unit.INSTANCE;
    }
}
