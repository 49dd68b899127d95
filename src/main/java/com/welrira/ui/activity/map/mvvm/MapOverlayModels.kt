package com.welrira.ui.activity.map.mvvm

import app.gps2.GpsBarState
import b6.LaneAssistantModel
import com.welrira.ui.activity.gps_network_availability.GpsNetworkAvailabilityBar
import org.koin.java.KoinJavaComponent
import viewmodel.MapOverlayViewModel

/*
 * The models the map overlay's views are bound to, reached from its view model. They are the
 * app-wide ones Koin holds: the route alternatives, the lane assistant and the GPS/network bar.
 */

/** The route alternatives drawn over the map. */
val MapOverlayViewModel.alternativesModel: AlternativesModel
    get() = KoinJavaComponent.get(AlternativesModel::class.java)

/** The lane assistant drawn over the map. */
val MapOverlayViewModel.laneAssistantModel: LaneAssistantModel
    get() = KoinJavaComponent.get(LaneAssistantModel::class.java)

/** The state of the GPS and network availability bar. */
val MapOverlayViewModel.gpsNetworkAvailability: GpsBarState
    get() = KoinJavaComponent.get(GpsBarState::class.java)

/**
 * Shows the bar for [state] now: its height follows the bar-visible flag (0 while hidden), and a
 * tap on it runs the state's action. Later changes come through the bar's attach listener.
 */
fun GpsNetworkAvailabilityBar.bind(state: GpsBarState) {
    val params = rootLayout.layoutParams
    if (params != null) {
        params.height = if (state.barVisible.get()) resources.getDimensionPixelSize(2131165600) else 0
        rootLayout.layoutParams = params
    }
    setOnClickListener { state.handleClick() }
}

/** Stops the bar from acting on taps and drops the callbacks set on it. */
fun GpsNetworkAvailabilityBar.unbind() {
    setOnClickListener(null)
    onRetryClicked = null
    onSettingsClicked = null
    onDismissed = null
    onVisibilityChanged = null
}
