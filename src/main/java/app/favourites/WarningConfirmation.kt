package app.favourites

import app.compose.DispatchingFunction2
import barcode.writer.HashUtil
import R.AppHelpers
import app.route.tracking2.RouteData

class WarningConfirmation(val warning: RouteData,
                          val distanceLeft: Double,
                          val position: DispatchingFunction2,
                          val route: WarningCallback) {

    /**
     * The distance is printed with two decimals in the default locale, so 3.5 becomes "3.50" or
     * "3,50".
     */
    override fun toString() = String.format(
        "WC [${warning.describe()}], dT: %.2f", distanceLeft)

    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (javaClass != other?.javaClass) {
            return false
        }

        other as WarningConfirmation

        if (!AppHelpers.sameIdentity(warning.route, other.warning.route)) {
            return false
        } else if (!distanceLeft.equals(other.distanceLeft)) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash uses the gateway warning's type and id plus distanceLeft, leaving out the same
        // fields that equals ignores.
        var result = warning.route.typeId.hashCode() * 31
        result = HashUtil.combineHash(warning.route.id.hashCode(), result, 31)
        return distanceLeft.hashCode() + result
    }

    /** [position], the answer callback (accepted, show once), as the warnings view model invokes it. */
    @JvmField
    val confirm: DispatchingFunction2 = position

    /** [route], the callback that dismisses the confirmation, as the warnings view model invokes it. */
    @JvmField
    val dismiss: WarningCallback = route
}
