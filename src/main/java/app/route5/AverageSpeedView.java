/*
 * Immutable value for an average-speed display: a progress value, the average speed, a distance
 * text and a speeding flag. It is one of the SpeedViewBase variants, and equality, hashing and
 * toString cover all four fields.
 */
package app.route5;

import app.hash.HashUtil;
import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AverageSpeedView extends SpeedViewBase {
    public final int averageSpeed;
    public final String distance;
    public final boolean isSpeeding;
    public final float progress;

    /**
     * The distance text must not be null; the check throws before any field is assigned.
     */
    public AverageSpeedView(float f, int i, String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "distance");
        this.progress = f;
        this.averageSpeed = i;
        this.distance = str;
        this.isSpeeding = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AverageSpeedView)) {
            return false;
        }
        AverageSpeedView averageSpeedView = (AverageSpeedView) obj;
        // Float.compare makes two NaN progress values equal and tells 0.0 from -0.0, in line with
        // Float.hashCode.
        if (Float.compare(this.progress, averageSpeedView.progress) != 0 || this.averageSpeed != averageSpeedView.averageSpeed) {
            return false;
        }
        return Intrinsics.areEqual(this.distance, averageSpeedView.distance) && this.isSpeeding == averageSpeedView.isSpeeding;
    }

    public final int hashCode() {
        // Hashing chains progress, then averageSpeed, then distance with the multiplier 31, and
        // adds the speeding flag's hash last.
        return Boolean.hashCode(this.isSpeeding) + StringUtils.hashString(HashUtil.hashInt(this.averageSpeed, Float.hashCode(this.progress) * 31, 31), 31, this.distance);
    }

    public final String toString() {
        return "AverageSpeedView(progress=" + this.progress + ", averageSpeed=" + this.averageSpeed + ", distance=" + this.distance + ", isSpeeding=" + this.isSpeeding + ")";
    }
}
