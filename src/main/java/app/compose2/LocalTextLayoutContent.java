/*
 * Content lambda that receives a text layout callback from its caller and passes it, with the
 * captured text, bounds, line limit, wrap flag, overflow and style, to l3.c. It keeps the usual
 * skip protocol: it records whether the callback instance changed, and it skips the group when
 * nothing changed and the composer allows skipping.
 */
package app.compose2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.calendar.jobs.l3;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import runtime.Composer;

public final class LocalTextLayoutContent implements Function3 {
    public final long minWidth;
    public final boolean softWrap;
    public final int overflow;
    public final long maxHeight;
    /**
     * Holds the TextStyle given as the constructor's last argument, despite the field name.
     */
    public final TextStyle textLayoutOptions;
    public final int maxLines;
    /**
     * Holds the AnnotatedString given as the constructor's first argument, despite the field name.
     */
    public final AnnotatedString style;
    public final long maxWidth;
    public final long minHeight;

    public LocalTextLayoutContent(AnnotatedString textStyle, long j, long j2, long j3, long j4, int i, boolean z, int i2, TextStyle textLayoutOptions) {
        this.style = textStyle;
        this.minWidth = j;
        this.maxWidth = j2;
        this.minHeight = j3;
        this.maxHeight = j4;
        this.maxLines = i;
        this.softWrap = z;
        this.overflow = i2;
        this.textLayoutOptions = textLayoutOptions;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function1 localOnTextLayout = (Function1)obj;
        Composer composer = (Composer)obj2;
        int intValue = ((Number)obj3).intValue();
        Intrinsics.checkNotNullParameter(localOnTextLayout, "localOnTextLayout");
        if ((intValue & 6) == 0) {
            // changedInstance compares the callback instance; 4 records changed and 2 records
            // unchanged in the bits under mask 6.
            intValue |= composer.changedInstance(localOnTextLayout) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !composer.isSkipping()) {
            // intValue << 18 & 0x380000 moves the callback's change bits from bits 1–3 up to bits
            // 19–21 of the forwarded flags, the position that l3.c's flags use for that argument.
            l3.c(this.style, null, this.minWidth, this.maxWidth, null, this.minHeight, null, this.maxHeight, this.maxLines, this.softWrap, this.overflow, 0, null, localOnTextLayout, this.textLayoutOptions, composer, 0, intValue << 18 & 0x380000, 49154);
            return Unit.INSTANCE;
        }
        // Unchanged callback and a skipping composer: the group is skipped without calling l3.c.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
