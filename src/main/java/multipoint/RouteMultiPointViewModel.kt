package multipoint

import android.view.MotionEvent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.pointlist.RoutePoint

/**
 * State of the multi-point route panel on the map: the arrival time, remaining time and distance
 * shown in the footer, the route's points listed in the content, and whether the user may drag
 * the panel ([interactionState]). Clicks and touches of the panel go to the listener the map sets.
 */
class RouteMultiPointViewModel : ViewModel() {

    /** Whether the user may drag the panel. */
    object Interaction {
        enum class DraggableState {
            DRAGGABLE,
            LOCKED;

            fun isDraggable(): Boolean = this == DRAGGABLE
        }
    }

    /** What the map does for the panel's clicks and touches. */
    interface Listener {
        fun onEditRoute()
        fun onPanelClicked()
        fun onPanelTouched(event: MotionEvent)
    }

    /** The arrival time ("14:35"). */
    val etaTime = ObservableField<String>()

    /** The remaining travel time ("25 min"). */
    val eta = ObservableField<String>()

    /** The remaining distance ("12 km"). */
    val dst = ObservableField<String>()

    /** The route's points, start to destination; null before the route is known. */
    val points = ObservableField<List<RoutePoint>>()

    val interactionState = ObservableField(Interaction.DraggableState.DRAGGABLE)

    /** How many times the panel was updated since the panel's view was created. */
    val counter = ObservableInt(0)

    var listener: Listener? = null

    /** Shows the route: its points and the footer values. */
    fun update(points: List<RoutePoint>?, etaTime: String?, eta: String?, dst: String?) {
        this.points.set(points)
        this.etaTime.set(etaTime)
        this.eta.set(eta)
        this.dst.set(dst)
        counter.set(counter.get() + 1)
    }

    fun setDraggable(draggable: Boolean) {
        interactionState.set(if (draggable) Interaction.DraggableState.DRAGGABLE else Interaction.DraggableState.LOCKED)
    }

    /** The edit button: the user wants to change the route's points. */
    fun onEditClick() {
        listener?.onEditRoute()
    }

    /** A tap on the panel's content or footer. */
    fun onPanelClick() {
        listener?.onPanelClicked()
    }

    /** A touch on the panel (only while it may be dragged). */
    fun handleTouch(event: MotionEvent) {
        if (interactionState.get()?.isDraggable() != false) {
            listener?.onPanelTouched(event)
        }
    }
}
