/*
 * Value key that pairs a drawable with a target width and height, so LineDrawableCache can reuse a
 * bitmap already made for the same drawable at the same size. Equality and hashing both cover all
 * three fields.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import app.util.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableConversion {
    public final Drawable drawable;
    public final int height;
    public final int width;

    public DrawableConversion(Drawable drawable, int width, int height) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableConversion)) {
            return false;
        }
        DrawableConversion drawableConversion = (DrawableConversion) obj;
        // Keys match only when the drawables are equal and both sizes agree; a 24x24 and a 24x32
        // request stay separate cache entries.
        return Intrinsics.areEqual(this.drawable, drawableConversion.drawable) && this.width == drawableConversion.width && this.height == drawableConversion.height;
    }

    public final int hashCode() {
        // Built only from the fields that equals compares, so equal keys hash alike.
        return Integer.hashCode(this.height) + HashUtil.mix(this.width, this.drawable.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Conversion(drawable=");
        sb.append(this.drawable);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return HashUtil.appendInt(this.height, ")", sb);
    }
}
