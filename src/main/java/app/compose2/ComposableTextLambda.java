/*
 * Re-invokes androidx.databinding.h_2.m with a text style, modifier, four long bounds, a line
 * limit, a wrap flag, an overflow value, a callback and layout options, all captured at
 * construction. The composer is supplied per call, and the flags come from updateChangedFlags(1).
 */
package app.compose2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import text.TextLayoutOptions;
import androidx.compose.ui.text.TextStyle;

import runtime.ComposeUtils;
import runtime.Composer;

public final class ComposableTextLambda implements Function2 {
    public final TextStyle style;
    public final Modifier content;
    /**
     * The four long bounds are forwarded as is, in the order minWidth, maxWidth, minHeight,
     * maxHeight.
     */
    public final long minWidth;
    public final long maxWidth;
    public final long minHeight;
    public final long maxHeight;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    /**
     * Callback passed through unchanged as the tenth argument.
     */
    public final Function1 layoutContent;
    public final TextLayoutOptions textLayoutOptions;


    /**
     * The trailing int is taken by the constructor but is not kept in any field.
     */
    public ComposableTextLambda(TextStyle style, Modifier content, long minWidth, long maxWidth, long minHeight, long maxHeight, int maxLines, boolean softWrap, int overflow, Function1 layoutContent, TextLayoutOptions textLayoutOptions, int changed) {
        this.style = style;
        this.content = content;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.layoutContent = layoutContent;
        this.textLayoutOptions = textLayoutOptions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The flags are derived from the constant 1 rather than from stored state, so every
        // re-invocation passes the same value.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        TextStyle textStyle = this.style;
        Function1 function1 = this.layoutContent;
        TextLayoutOptions textLayoutOptions = this.textLayoutOptions;
        // The argument order must match the captured fields exactly, because the three ints and
        // the four longs are not distinguished by type.
        androidx.databinding.h_2.m(textStyle, this.content, this.minWidth, this.maxWidth, this.minHeight, this.maxHeight, this.maxLines, this.softWrap, this.overflow, function1, textLayoutOptions, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
