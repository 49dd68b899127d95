/*
 * Immutable value holding two warnings side by side, each with a name, a distance and an icon id,
 * plus an extra aaWarningIcon and an optional speedIcon drawable. equals, hashCode and toString
 * all cover the same eight fields, so two instances built from equal arguments compare equal and
 * hash alike.
 */
package app.route5;

import android.graphics.drawable.Drawable;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class DoubleWarningItem extends WarningState {
    public final String distance;
    public final int aaWarningIcon;
    public final String name;
    public final String secondDistance;
    public final int secondIcon;
    public final String secondName;
    public final Drawable speedIcon;
    public final int warningIcon;

    public DoubleWarningItem(String name, String secondName, String distance, String secondDistance, int warningIcon, int aaWarningIcon, int secondIcon, Drawable drawable) {
        super();
        this.name = name;
        this.secondName = secondName;
        this.distance = distance;
        this.secondDistance = secondDistance;
        this.warningIcon = warningIcon;
        this.aaWarningIcon = aaWarningIcon;
        this.secondIcon = secondIcon;
        this.speedIcon = drawable;
    }

    /**
     * Compares the four strings with the null-tolerant Intrinsics.areEqual, the three icon ints by
     * value, and the drawable last; the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleWarningItem)) {
            return false;
        }
        DoubleWarningItem doubleWarningItem = (DoubleWarningItem) obj;
        if (!Intrinsics.areEqual(this.name, doubleWarningItem.name) || !Intrinsics.areEqual(this.secondName, doubleWarningItem.secondName) || !Intrinsics.areEqual(this.distance, doubleWarningItem.distance) || !Intrinsics.areEqual(this.secondDistance, doubleWarningItem.secondDistance) || this.warningIcon != doubleWarningItem.warningIcon || this.aaWarningIcon != doubleWarningItem.aaWarningIcon || this.secondIcon != doubleWarningItem.secondIcon) {
            return false;
        }
        return Intrinsics.areEqual(this.speedIcon, doubleWarningItem.speedIcon);
    }

    /**
     * Seeds with name.hashCode() times 31, then nests the other three strings and the three icon
     * ints through the helper calls, each given 31. Java evaluates the innermost call first, so
     * secondName is folded in before distance.
     */
    @Override
    public final int hashCode() {
        int hash = HashUtil.hashInt(this.secondIcon, HashUtil.hashInt(this.aaWarningIcon, HashUtil.hashInt(this.warningIcon, StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(this.name.hashCode() * 31, 31, this.secondName), 31, this.distance), 31, this.secondDistance), 31), 31), 31);
        // A null speedIcon adds 0, which agrees with equals treating two null drawables as equal.
        Drawable drawable = this.speedIcon;
        return hash + (drawable == null ? 0 : drawable.hashCode());
    }

    /**
     * The output starts with DoubleWarning( and lists every field as key=value in the order shown
     * below; speedIcon prints through its own toString.
     */
    @Override
    public final String toString() {
        int warning = this.warningIcon;
        int aaWarning = this.aaWarningIcon;
        int second = this.secondIcon;
        StringBuilder sb = new StringBuilder("DoubleWarning(name=");
        sb.append(this.name);
        sb.append(", secondName=");
        sb.append(this.secondName);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", secondDistance=");
        sb.append(this.secondDistance);
        sb.append(", warningIcon=");
        sb.append(warning);
        sb.append(", aaWarningIcon=");
        sb.append(aaWarning);
        sb.append(", secondIcon=");
        sb.append(second);
        sb.append(", speedIcon=");
        sb.append(this.speedIcon);
        sb.append(")");
        return sb.toString();
    }
}
