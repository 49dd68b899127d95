/*
 * Mutable tracking record for one route warning. It holds where the device was last seen, its
 * distance to the warning point before passing it and after passing it, and whether the
 * notification or confirmation for it was dismissed. WarningManager creates, measures and reads
 * these records, and WarningCallback sets the two flags.
 */
package app.favourites;

import geo.Point2;

import app.ui.UiUtils;

import app.route.tracking2.RouteData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class WarningAlertState {
    public RouteData alert;
    public Point2 lastPosition;
    /**
     * Metres from the last position to the warning point while it is still ahead. Zero once the
     * point counts as passed.
     */
    public double distanceTo;
    /**
     * Metres from the warning point after it counts as passed. Zero before that.
     */
    public double pathDistance;
    public boolean notified;
    public boolean confirmed;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WarningAlertState) {
            WarningAlertState warningAlertState = (WarningAlertState) obj;
            // alert is compared with equals and must not be null here. lastPosition may be null on
            // either side.
            return this.alert.equals(warningAlertState.alert) && Intrinsics.areEqual(this.lastPosition, warningAlertState.lastPosition)
                    && Double.compare(this.distanceTo, warningAlertState.distanceTo) == 0
                    && Double.compare(this.pathDistance, warningAlertState.pathDistance) == 0
                    && this.notified == warningAlertState.notified && this.confirmed == warningAlertState.confirmed;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.alert.hashCode() * 31;
        Point2 point2 = this.lastPosition;
        return Boolean.hashCode(this.confirmed) + UiUtils.hashBoolean(
                UiUtils.hashDouble(this.pathDistance, UiUtils.hashDouble(this.distanceTo, (hashCode + (point2 == null ? 0 : point2.hashCode())) * 31, 31), 31),
                31, this.notified);
    }

    @Override
    public final String toString() {
        // Both distances are printed with two decimals using the default locale, so 12.345 prints
        // as 12.35.
        return String.format("WAD [" + this.alert.describe() + "], dT: %.2f, dP: %.2f, nD: " + this.notified + ", cD: " + this.confirmed, Arrays.copyOf(new Object[]{Double.valueOf(this.distanceTo), Double.valueOf(this.pathDistance)}, 2));
    }
}
