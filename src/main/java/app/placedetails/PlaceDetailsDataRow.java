/*
 * Immutable value describing one row of place details: styled text, a drawable resource, a linkify
 * mask and a long-click handler. The handler receives the row's TextView and returns the Boolean
 * that LongClickListener hands back to Android. equals, hashCode and toString cover all four
 * fields, so rows compare by value.
 */
package app.placedetails;

import android.text.Spanned;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;

import app.compose.ModuleFactoryFunction;
import app.util.HashUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceDetailsDataRow {
    @NotNull
    public final Spanned spannedText;
    public final int drawableId;
    public final int linkifyMask;
    @NotNull
    public final Function1 onLongClick;

    public PlaceDetailsDataRow(@NotNull Spanned spannedText, @DrawableRes int drawableId, int linkifyMask, ModuleFactoryFunction onLongClick, int defaultsMask) {
        // Bits of defaultsMask select default values for the omitted arguments.
        ModuleFactoryFunction longClick = (defaultsMask & 8) != 0 ? new app.compose.ModuleFactoryFunction(22) : onLongClick;
        Intrinsics.checkNotNullParameter(spannedText, "spannedText");
        int mask = (defaultsMask & 4) != 0 ? 0 : linkifyMask;
        this.spannedText = spannedText;
        this.drawableId = drawableId;
        this.linkifyMask = mask;
        this.onLongClick = longClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceDetailsDataRow)) {
            return false;
        }
        PlaceDetailsDataRow placeDetailsDataRow = (PlaceDetailsDataRow) obj;
        // The handler is compared with its own equals, so two rows with identical text but
        // different handler objects may be unequal.
        return Intrinsics.areEqual(this.spannedText, placeDetailsDataRow.spannedText) && this.drawableId == placeDetailsDataRow.drawableId && this.linkifyMask == placeDetailsDataRow.linkifyMask && this.onLongClick.equals(placeDetailsDataRow.onLongClick);
    }

    public final int hashCode() {
        // Folds spannedText, drawableId and linkifyMask through HashUtil.hashStep with 31, then
        // adds the handler's hash; it reads the same fields as equals.
        return this.onLongClick.hashCode() + HashUtil.hashStep(this.linkifyMask, HashUtil.hashStep(this.drawableId, this.spannedText.hashCode() * 31, 31), 31);
    }

    @NotNull
    public final String toString() {
        Spanned spanned = this.spannedText;
        int i = this.drawableId;
        int i2 = this.linkifyMask;
        Function1 function1 = this.onLongClick;
        StringBuilder sb2 = new StringBuilder("PlaceDetailsDataRow(spannedText=");
        sb2.append(spanned);
        sb2.append(", drawableId=");
        sb2.append(i);
        sb2.append(", linkifyMask=");
        sb2.append(i2);
        sb2.append(", onLongClick=");
        sb2.append(function1);
        sb2.append(")");
        return sb2.toString();
    }
}
