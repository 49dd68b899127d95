/*
 * Bundles every input that a text layout depends on into one immutable value. equals compares all
 * ten fields and stops at the first mismatch. Object fields go through Equality.areSame,
 * primitives and the layout direction use ==, and the packed constraints use ConstraintsUtil.same.
 * hashCode folds the same fields in declaration order with multiplier 31, and toString prints each
 * field with overflow named and constraints formatted.
 */
package app.core3;

import androidx.compose.ui.text.font.FontFamily;
import app.lang.Equality;
import app.ui.UiUtils;
import app.units.ConstraintsUtil;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import barcode.writer.HashUtil;

import java.util.List;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

public final class TextLayoutInput {
    public final AnnotatedString text;
    public final TextStyle style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    /**
     * Overflow code as toString reads it: 1 Clip, 2 Ellipsis, 3 Visible; any other value prints as
     * Invalid.
     */
    public final int overflow;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final FontFamily.Resolver fontFamilyResolver;
    /**
     * Constraints packed into one long; they are compared with ConstraintsUtil.same and printed
     * with ConstraintsUtil.format rather than as the raw number.
     */
    public final long constraints;

    /**
     * References are stored as given, with no copy or null check; hashCode dereferences every
     * object field, so a null there throws NullPointerException when hashed.
     */
    public TextLayoutInput(AnnotatedString text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow, Density density, LayoutDirection layoutDirection, FontFamily.Resolver fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutInput)) {
            return false;
        }
        TextLayoutInput textLayoutInput = (TextLayoutInput) obj;
        // The layout direction is compared by identity, while the other object fields go through
        // Equality.areSame.
        return Equality.areSame(this.text, textLayoutInput.text) && Equality.areSame(this.style, textLayoutInput.style) && Equality.areSame(this.placeholders, textLayoutInput.placeholders) && this.maxLines == textLayoutInput.maxLines && this.softWrap == textLayoutInput.softWrap && this.overflow == textLayoutInput.overflow && Equality.areSame(this.density, textLayoutInput.density) && this.layoutDirection == textLayoutInput.layoutDirection && Equality.areSame(this.fontFamilyResolver, textLayoutInput.fontFamilyResolver) && ConstraintsUtil.same(this.constraints, textLayoutInput.constraints);
    }

    @Override
    public final int hashCode() {
        int textHash = this.text.hashCode() * 31;
        int styleHash = this.style.hashCode();
        // The fold runs from text through style, placeholders, maxLines, softWrap, overflow,
        // density, layout direction and font resolver, each step scaled by 31. Constraints are
        // added last through Long.hashCode of the packed value.
        return Long.hashCode(this.constraints) + ((this.fontFamilyResolver.hashCode() + ((this.layoutDirection.hashCode() + ((this.density.hashCode() + HashUtil.combineHash(this.overflow, UiUtils.hashBoolean((((this.placeholders.hashCode() + ((styleHash + textHash) * 31)) * 31) + this.maxLines) * 31, 31, this.softWrap), 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextLayoutInput(text=");
        sb.append((Object) this.text);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", placeholders=");
        sb.append(this.placeholders);
        sb.append(", maxLines=");
        sb.append(this.maxLines);
        sb.append(", softWrap=");
        sb.append(this.softWrap);
        sb.append(", overflow=");
        int overflowMode = this.overflow;
        // Turns the overflow code into its name, so a bad code shows as Invalid instead of a bare
        // number.
        sb.append((Object) (overflowMode == 1 ? "Clip" : overflowMode == 2 ? "Ellipsis" : overflowMode == 3 ? "Visible" : "Invalid"));
        sb.append(", density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(this.fontFamilyResolver);
        sb.append(", constraints=");
        sb.append((Object) ConstraintsUtil.format(this.constraints));
        sb.append(')');
        return sb.toString();
    }
}
