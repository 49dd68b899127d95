/*
 * Immutable value for one warning: a name, two icon ids and an optional speed drawable. equals,
 * hashCode and toString are built over those four fields.
 */
package app.route5;

import android.graphics.drawable.Drawable;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class WarningItem extends WarningState {
    public final int aaIcon;
    public final int icon;
    public final String name;
    public final Drawable speedIcon;

    public WarningItem(String name, int icon, int aaIcon, Drawable drawable) {
        this.name = name;
        this.icon = icon;
        this.aaIcon = aaIcon;
        this.speedIcon = drawable;
    }

    /**
     * Checks name with a null-tolerant comparison, then the two ints, then the drawable, and
     * returns false on the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WarningItem)) {
            return false;
        }
        WarningItem warningItem = (WarningItem) other;
        if (!Intrinsics.areEqual(this.name, warningItem.name)) {
            return false;
        }
        if (this.icon != warningItem.icon) {
            return false;
        }
        if (this.aaIcon != warningItem.aaIcon) {
            return false;
        }
        return Intrinsics.areEqual(this.speedIcon, warningItem.speedIcon);
    }

    @Override
    public final int hashCode() {
        // Starts from name.hashCode() times 31, then folds in icon and then aaIcon through
        // HashUtil.hashInt with 31; a null speedIcon adds 0.
        int hash = HashUtil.hashInt(this.aaIcon, HashUtil.hashInt(this.icon, this.name.hashCode() * 31, 31), 31);
        Drawable drawable = this.speedIcon;
        return hash + (drawable == null ? 0 : drawable.hashCode());
    }

    /**
     * Labels the output ConfirmationNeeded( and lists every field as key=value.
     */
    @Override
    public final String toString() {
        return "ConfirmationNeeded(name=" + this.name + ", icon=" + this.icon + ", aaIcon=" + this.aaIcon + ", speedIcon=" + this.speedIcon + ")";
    }
}
