/*
 * Immutable value describing one warning for display, with value-based equality. It holds a name,
 * the last confirmation text, a distance string, two icon resource ids and an optional speed-limit
 * drawable.
 */
package app.route5;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class SingleWarning extends WarningState {
    @Override
    public final String toString() {
        return "SingleWarning(name=" + this.name + ", lastConfirmedString=" + this.lastConfirmedString + ", distance=" + this.distance + ", warningIcon=" + this.warningIcon + ", aaWarningIcon=" + this.aaWarningIcon + ", speedIcon=" + this.speedIcon + ")";
    }

    @Override
    public final boolean equals(Object object) {
        // Fields are compared in declaration order; the first mismatch breaks to differ and yields
        // false.
        if (this == object) return true;
        if (!(object instanceof SingleWarning)) {
            return false;
        }
        boolean equal;
        done:
        {
            differ:
            {
                SingleWarning other = (SingleWarning) object;
                if (!(Intrinsics.areEqual(this.name, other.name))) break differ;
                if (!(Intrinsics.areEqual(this.lastConfirmedString, other.lastConfirmedString))) break differ;
                if (!(Intrinsics.areEqual(this.distance, other.distance))) break differ;
                if (!(this.warningIcon == other.warningIcon)) break differ;
                if (!(this.aaWarningIcon == other.aaWarningIcon)) break differ;
                equal = Intrinsics.areEqual(this.speedIcon, other.speedIcon);
                break done;
            }
            equal = false;
        }
        return equal;

    }

    @Override
    public final int hashCode() {
        // name must be non-null here, while a null lastConfirmedString or speedIcon contributes 0.
        // Fields fold in declaration order, and each step multiplies the running value by 31
        // before adding the next field.
        int nameHash = this.name.hashCode();
        int result = nameHash * 31;
        String lastConfirmed = this.lastConfirmedString;
        result = (result + (lastConfirmed == null ? 0 : lastConfirmed.hashCode())) * 31 + this.distance.hashCode();
        result = (result * 31 + this.warningIcon) * 31 + this.aaWarningIcon;
        nameHash = result * 31;
        Drawable icon = this.speedIcon;
        result = nameHash + (icon == null ? 0 : icon.hashCode());
        return result;
    }

    public SingleWarning(String name, String lastConfirmedString, String distance, int warningIcon, int aaWarningIcon, Drawable speedIcon) {

        super();
        // Only distance is checked for null; name and the other reference fields are taken as
        // given.
        Intrinsics.checkNotNullParameter(distance, "distance");
        this.name = name;
        this.lastConfirmedString = lastConfirmedString;
        this.distance = distance;
        this.warningIcon = warningIcon;
        this.aaWarningIcon = aaWarningIcon;
        this.speedIcon = speedIcon;

    }

    public final String name;
    public final String lastConfirmedString;
    public final String distance;
    /**
     * The icon ids are plain ints, so equals compares them with == and hashCode adds them
     * directly.
     */
    public final int warningIcon;
    public final int aaWarningIcon;
    public final Drawable speedIcon;
}
