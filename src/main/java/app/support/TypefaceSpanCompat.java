/*
 * TypefaceSpan that applies a given Typeface object to the paint during both drawing and
 * measuring, so measured widths match drawn text. When the paint's current typeface had bold or
 * italic style bits that the new typeface lacks, it imitates them with fake bold and a skew.
 */
package app.support;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class TypefaceSpanCompat extends TypefaceSpan {
    public final Typeface typeface;

    public TypefaceSpanCompat(Typeface typeface) {
        super("");
        this.typeface = typeface;
    }

    // Fakes the bold/italic styles the new typeface lacks but the paint had.
    public static void applyTypeface(TextPaint textPaint, Typeface typeface) {
        Typeface current = textPaint.getTypeface();
        // Keeps the style bits that the old typeface had and the new one lacks. For example, old
        // BOLD_ITALIC (3) and new BOLD (1) give 3 & ~1 = 2, so only the italic skew is applied.
        int style = (current != null ? current.getStyle() : 0) & (~typeface.getStyle());
        if ((style & 1) != 0) {
            textPaint.setFakeBoldText(true);
        }
        if ((style & 2) != 0) {
            textPaint.setTextSkewX(-0.25f);
        }
        textPaint.setTypeface(typeface);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "ds");
        applyTypeface(textPaint, typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "paint");
        applyTypeface(textPaint, typeface);
    }
}
