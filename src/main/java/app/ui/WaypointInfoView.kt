/*
 * Shows an active-waypoint row and a next-waypoint row, each with distance, primary and secondary
 * text. It uses a WaypointContract view model and a DrawableResolver, both resolved per screen for
 * the map. Init inflates the layout and sends a tap on the active row to onRemoveClicked and a tap
 * on the next row to onAddClicked. It also registers a WaypointAttachListener that receives the
 * six text views. Companion helpers let Java callers reach the private lazy dependencies and the
 * click actions.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.di2.MapType
import app.navigation.ServiceLocator
import app.ui2.DrawableResolver
import com.welrira.R
import waypoint.WaypointContract
import com.welrira.view.NaviTextView

class WaypointInfoView(context: Context) : FrameLayout(context, null) {
    /**
     * Both dependencies are lazy, so the forScreen lookup runs on first access rather than during
     * construction.
     */
    private val imageCache: DrawableResolver by lazy { ServiceLocator.forScreen(this, MapType.MAP, DrawableResolver::class) }
    private val viewModel: WaypointContract by lazy { ServiceLocator.forScreen(this, MapType.MAP, WaypointContract::class) }

    /**
     * Ten public slots, all initially null, for property-change callbacks on each active and next
     * waypoint field. This class declares them but never assigns or reads them.
     */
    var nextWaypointIconCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null
    var nextWaypointDistanceCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null
    var nextWaypointAlphanumericIconCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null
    var nextWaypointPrimaryTextCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null
    var nextWaypointSecondaryTextCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null
    var activeWaypointIconCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null
    var activeWaypointDistanceCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null
    var activeWaypointAlphanumericIconCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null
    var activeWaypointPrimaryTextCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null
    var activeWaypointSecondaryTextCallback: androidx.databinding.Observable.OnPropertyChangedCallback? = null

    init {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.map_waypoint_info_fix, this, true)

        val activeWaypointContainer = view.findViewById<View>(R.id.active_waypoint_container)
        val activeDistance = view.findViewById<NaviTextView>(R.id.active_waypoint_distance_text)
        val activePrimary = view.findViewById<NaviTextView>(R.id.active_waypoint_primary_text)
        val activeSecondary = view.findViewById<NaviTextView>(R.id.active_waypoint_secondary_text)

        val nextWaypointContainer = view.findViewById<View>(R.id.next_waypoint_container)
        val nextDistance = view.findViewById<NaviTextView>(R.id.next_waypoint_distance_text)
        val nextPrimary = view.findViewById<NaviTextView>(R.id.next_waypoint_primary_text)
        val nextSecondary = view.findViewById<NaviTextView>(R.id.next_waypoint_secondary_text)

        // The handlers go through the companion functions, so the lazy view model is resolved on
        // the first tap unless something has accessed it earlier.
        activeWaypointContainer.setOnClickListener { onRemoveClick(this) }
        nextWaypointContainer.setOnClickListener { onAddClick(this) }

        // The listener gets the inflated root, this view, the context and both rows' distance,
        // primary and secondary text views; the row containers are not passed.
        addOnAttachStateChangeListener(
            WaypointAttachListener(
                view,
                this,
                activeDistance,
                context,
                activePrimary,
                activeSecondary,
                nextDistance,
                nextPrimary,
                nextSecondary
            )
        )
    }

    companion object {

        @JvmStatic
        fun onRemoveClick(u: WaypointInfoView) {
            u.viewModel.onRemoveClicked()
        }

        @JvmStatic
        fun onAddClick(u: WaypointInfoView) {
            u.viewModel.onAddClicked()
        }

        /**
         * Reading either lazy property through these helpers runs its lookup if it has not run
         * yet.
         */
        @JvmStatic
        fun imageCacheOf(u: WaypointInfoView): DrawableResolver {
            return u.imageCache
        }

        @JvmStatic
        fun viewModelOf(u: WaypointInfoView): WaypointContract {
            return u.viewModel
        }

        /** The view model, under the name the Java binding listeners use; same as [viewModelOf]. */
        @JvmStatic
        fun getViewModel(u: WaypointInfoView): WaypointContract = viewModelOf(u)

        /** A tap on the active waypoint row (the Java click listener's action 0): same as [onRemoveClick]. */
        @JvmStatic
        fun hideActive(u: WaypointInfoView) = onRemoveClick(u)

        /** A tap on the next waypoint row (the Java click listener's other action): same as [onAddClick]. */
        @JvmStatic
        fun hideNext(u: WaypointInfoView) = onAddClick(u)
    }
}
