/*
 * Carries a route warning and the distance left to it, together with a callback. Equality and
 * hashing use only the warning's route identity and the distance, so the callback never affects
 * them.
 */
package app.favourites

import barcode.writer.HashUtil
import R.AppHelpers
import app.route.tracking2.RouteData

class WarningNotification(val warning: RouteData,
                          val distanceLeft: Double,
                          val route: WarningCallback) {
    override fun toString() = String.format(
        "WN [${warning.describe()}], dT: %.2f", distanceLeft)

    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (javaClass != other?.javaClass) {
            return false
        }

        other as WarningNotification

        // Two notifications for the same route at the same distance are equal even when their
        // callbacks differ.
        if (!AppHelpers.sameIdentity(warning.route, other.warning.route)) {
            return false
        } else if (!distanceLeft.equals(other.distanceLeft)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash is built from the route's typeId and id, which AppHelpers.sameIdentity
        // compares, plus distanceLeft.
        var result = warning.route.typeId.hashCode() * 31
        result = HashUtil.combineHash(warning.route.id.hashCode(), result, 31)
        return distanceLeft.hashCode() + result
    }

    /** [distanceLeft] under the name the warning panel reads. */
    val distance: Double
        get() = distanceLeft

    /** [route], the notification's callback, as the warnings view model invokes it. */
    @JvmField
    val callback: WarningCallback = route
}
