package alerts

import androidx.fragment.app.Fragment

/**
 * Settings page where the user picks at which distances an alert of one type is announced. The
 * alert type id comes from the "alert_type" argument; the rows are filled by DispatchTask kind 25.
 */
open class DistanceAlertsFragment : Fragment() {

    /** The alert type this page edits. */
    fun alertType(): AlertType = AlertType(arguments?.getInt(ARG_ALERT_TYPE, 0) ?: 0)

    /** One kind of alert (speed camera, danger zone...), identified by [id]. */
    data class AlertType(@JvmField val id: Int)

    companion object {
        const val ARG_ALERT_TYPE = "alert_type"
    }
}
