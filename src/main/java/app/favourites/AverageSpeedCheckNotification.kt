/*
 * Holds one average-speed check update: the route warning, average speed, progress, remaining
 * distance and a speeding flag. Equality and hashing go by these fields, and toString builds a
 * short debug line.
 */
package app.favourites

import audio.AudioSettings
import barcode.writer.HashUtil
import R.AppHelpers
import app.model.RouteWarning
import numbers.Hashes

class AverageSpeedCheckNotification(val inGatewayWarning: RouteWarning,
                                    val averageSpeed: Int,
                                    val progress: Double,
                                    val remainingDistance: Double,
                                    val speeding: Boolean) {
    /**
     * Both Doubles print with two decimals in the default locale, so a progress of 0.456 shows as
     * 0.46.
     */
    override fun toString() = String.format("ASCN [${AudioSettings.describe(inGatewayWarning)}], aS: %d, p: %.2f, rD: %.2f, iS: $speeding", averageSpeed, progress, remainingDistance)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (javaClass != other?.javaClass) {
            return false
        }

        other as AverageSpeedCheckNotification

        // The warning is matched through AppHelpers.sameWarning, not its own equals. Every other
        // field must match exactly.
        if (!AppHelpers.sameWarning(inGatewayWarning, other.inGatewayWarning)) {
            return false
        } else if (averageSpeed != other.averageSpeed) {
            return false
        } else if (!progress.equals(other.progress)) {
            return false
        } else if (!remainingDistance.equals(other.remainingDistance)) {
            return false
        } else if (speeding != other.speeding) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the warning's type times 31 and folds in its id, the speed and both
        // Doubles. Speeding is added last as Boolean.hashCode, which is 1231 for true and 1237 for
        // false.
        var result = inGatewayWarning.type.hashCode() * 31
        result = HashUtil.combine(inGatewayWarning.id, result, 31)
        result = HashUtil.combine(averageSpeed, result, 31)
        result = Hashes.combine(progress, result, 31)
        result = Hashes.combine(remainingDistance, result, 31)
        return speeding.hashCode() + result
    }


    /** Distance left to the end of the checked section (same as [remainingDistance]). */
    val distance: Double get() = remainingDistance

    /** Whether the driver is above the limit (same as [speeding]). */
    val isSpeeding: Boolean get() = speeding
}
