/*
 * Shows a route's stops in a sliding panel, with an ETA, time and distance footer, driven by a
 * RouteMultiPointViewModel. The constructor inflates the header, a static edit row, the scrollable
 * content and the footer into the panel, then builds a PointsAdapter over the content's point
 * container. setModel subscribes to the view model's observable fields and keeps each returned
 * callback so unbindViewModel can remove it. Points and interaction changes are applied through a
 * Main-dispatcher scope. Points are rebuilt by updatePoints, which also runs, throttled, when the
 * content becomes active.
 */
package com.welrira.ui.activity.route_multi_point_panel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import t8.LiveDataBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import multipoint.PointsAdapter
import multipoint.RouteMultiPointViewModel
import multipoint.RouteMultiPointViewModel.Interaction.DraggableState
import app.pointlist.RoutePoint
import panel.SlidingPanel
import pl.welrira.market.R
import coroutines.AppScope

@SuppressLint("InflateParams")
@ExperimentalCoroutinesApi
class RouteMultiPointPanelScreen(
    context: Context,
    attrs: AttributeSet
) : SlidingPanel<RouteMultiPointViewModel>(context, attrs) {

    /**
     * Drag handle in the header; painted white while the panel is draggable and transparent
     * otherwise.
     */
    private val draggableLine: View
    private val footer: ConstraintLayout
    private val pointsAdapter: PointsAdapter

    /**
     * Becomes true once a non-null list has been submitted; together with lastPointCount it
     * decides when updatePoints may skip a rebuild.
     */
    private var pointsLoaded = false

    /**
     * Callbacks returned by setModel's bindings; they stay null until setModel runs and are what
     * unbindViewModel removes.
     */
    private var etaTimeKey: Observable.OnPropertyChangedCallback? = null
    private var etaKey: Observable.OnPropertyChangedCallback? = null
    private var dstKey: Observable.OnPropertyChangedCallback? = null
    private var pointsKey: Observable.OnPropertyChangedCallback? = null
    private var interactionKey: Observable.OnPropertyChangedCallback? = null

    /**
     * -1 marks both "no list seen yet" and a null list, so a first list of 3 points gives -1 != 3
     * and counts as a change.
     */
    private var lastPointCount: Int = -1
    /**
     * Coroutines launched here run on the main dispatcher, so binding callbacks can touch views
     * from them.
     */
    private val appScope = AppScope(Dispatchers.Main)
    /**
     * Kept as one instance so setPanelDraggable can attach it or clear it as the draggable state
     * changes.
     */
    private val footerClickListener : View.OnClickListener =
        View.OnClickListener { viewModel.onPanelClick() }
    /**
     * Starts at construction time, so the first refresh from onContentActiveChanged can only
     * happen more than 3 seconds later.
     */
    private var lastScrollTime = System.currentTimeMillis()

    init {
        setPanelBackground(R.drawable.route_multi_point_panel_background)

        val headerView = LayoutInflater.from(context).inflate(R.layout.route_multi_point_panel_header_layout, null)
        draggableLine = headerView.findViewById<View>(R.id.draggable_line)
        setHeaderView(headerView)
        setHeaderCastShadow(false)

        val staticContentView = LayoutInflater.from(context).inflate(R.layout.route_multi_point_panel_edit_layout, null)
        setStaticContentView(staticContentView)
        staticContentView.findViewById<View>(R.id.edit_button_container)
            .setOnClickListener(
                View.OnClickListener {
                    viewModel.onEditClick()
                }
            )

        val contentView = LayoutInflater.from(context).inflate(R.layout.route_multi_point_panel_content_layout, null)
        val pointsContainer = contentView.findViewById<LinearLayout>(R.id.multi_points_container)
        getContentView().setContent(contentView)

        footer = LayoutInflater.from(context)
            .inflate(R.layout.route_multi_point_panel_footer_layout, null) as ConstraintLayout
        setFooterView(footer)

        contentView.setOnClickListener(
            View.OnClickListener {
                viewModel.onPanelClick()
            }
        )

        pointsAdapter = PointsAdapter(
            context = context,
            container = pointsContainer
        )
    }

    /**
     * One flag drives four things: the handle colour, the footer click, touch dragging and header
     * clicks.
     */
    private fun setPanelDraggable(userInteractionState: DraggableState) {
        val isDraggable = userInteractionState.isDraggable()
        draggableLine.setBackgroundColor(
            if (isDraggable) ContextCompat.getColor(context, R.color.white)
            else ContextCompat.getColor(context, R.color.transparent)
        )

        footer.setOnClickListener(if (isDraggable) footerClickListener else null)
        setTouchEnabled(isDraggable)
        setHeaderClickEnabled(isDraggable)
    }


    private fun updatePoints(points: List<RoutePoint>?) {

        // With lastPointCount 4, a new list of 4 gives false and one of 5 gives true; a null list
        // maps to -1.
        val isPoinstListUpdate = lastPointCount != (points?.size ?: -1)
        lastPointCount = points?.size ?: -1

        // Skip rebuilding when the content is not ready, points were already shown and their count is unchanged
        if ((!getContentView().isContentReady() && pointsLoaded && !isPoinstListUpdate)) {
            return
        } else {
            // A null list updates lastPointCount but submits nothing and leaves pointsLoaded
            // unchanged.
            points?.let {
                pointsLoaded = true
                // The adapter reports a vertical position when it is ready, and the content view
                // is scrolled to it.
                pointsAdapter.submitPoints(it, onReady = { position ->
                    getContentView().scrollTo(0, position)
                })
            }
        }
    }

    /**
     * Removes every callback that setModel stored; the stored keys themselves stay set.
     */
    fun unbindViewModel() {
        etaTimeKey?.let {
            viewModel.etaTime.removeOnPropertyChangedCallback(it)
        }
        etaKey?.let {
            viewModel.eta.removeOnPropertyChangedCallback(it)
        }
        dstKey?.let {
            viewModel.dst.removeOnPropertyChangedCallback(it)
        }
        pointsKey?.let {
            viewModel.points.removeOnPropertyChangedCallback(it)
        }
        interactionKey?.let {
            viewModel.interactionState.removeOnPropertyChangedCallback(it)
        }
    }

    override fun onContentActiveChanged(isContentActive: Boolean) {
        super.onContentActiveChanged(isContentActive)

        val currentTime = System.currentTimeMillis()
        // Returning before lastScrollTime is touched means inactive changes never reset the
        // throttle.
        if (!isContentActive) {
            return
        }
        // Refresh the points at most once every 3 seconds
        if (currentTime - lastScrollTime > 3000) {
            // If the last refresh was at 10000 ms, activation at 12500 gives 2500 and is skipped,
            // while 13001 gives 3001 and refreshes.
            lastScrollTime = currentTime
            updatePoints(viewModel.points.get())
        }
    }

    override fun onTouch(event: MotionEvent) {
        super.onTouch(event)
        // The panel handles the touch first, then the view model receives the same event.
        viewModel.handleTouch(event)
    }

    override fun setModel(viewModel: RouteMultiPointViewModel) {
        super.setModel(viewModel)

        // The footer text views are looked up again on every change.
        etaTimeKey = LiveDataBinder.bind(viewModel.etaTime) { observableField ->
            val etaTimeView = footer.findViewById<TextView>(R.id.odometer_eta_time)
            etaTimeView.text = observableField.get()
        }

        etaKey = LiveDataBinder.bind(viewModel.eta) { observableField ->
            val etaView = footer.findViewById<TextView>(R.id.odometer_eta)
            etaView.text = observableField.get()
        }

        dstKey = LiveDataBinder.bind(viewModel.dst) { observableField ->
            val dstView = footer.findViewById<TextView>(R.id.odometer_dst)
            dstView.text = observableField.get()
        }

        pointsKey = LiveDataBinder.bind(viewModel.points) { observableField ->
            val points = observableField.get()
            // The list is read before launching, so the coroutine applies the value from the
            // moment of the change.
            appScope.launch { updatePoints(points) }
        }

        interactionKey =
            LiveDataBinder.bind(viewModel.interactionState) { observableField ->
                appScope.launch { setPanelDraggable(observableField.get()!!) }
            }

    }

    companion object
}
