package car

import androidx.car.app.CarContext
import androidx.car.app.constraints.ConstraintManager as HostConstraintManager

/** The host's limits on the car screens' content: how many list items a template may show. */
class ConstraintManager(private val carContext: CarContext) {
    /** The most items a place list may show on this host. */
    val maxItems: Int
        get() = carContext.getCarService(HostConstraintManager::class.java)
            .getContentLimit(HostConstraintManager.CONTENT_LIMIT_TYPE_PLACE_LIST)

    /** Same as [maxItems]. */
    fun maxItemCount(): Int = maxItems
}
