package com.welrira.androidauto

import alternatives.NavigationStartData
import alternatives.RelativeMode
import app.cleanup.MapCameraHolder
import app.map.render.RouteHazesPreparer
import app.route.warning.RouteResult
import kotlinx.coroutines.CompletableDeferred

/*
 * Members the navigation screen reads, under its names, on the classes that hold them.
 */

/** The route being calculated for navigation; completes with the route and its alternatives. */
@Suppress("UNCHECKED_CAST")
val NavigationStartData.route: CompletableDeferred<RouteResult>
    get() = routeDeferred as CompletableDeferred<RouteResult>

/** The route chosen among the alternatives. */
@Suppress("UNCHECKED_CAST")
val NavigationStartData.alternative: CompletableDeferred<Any?>
    get() = routeAlternatives as CompletableDeferred<Any?>

/** Which routes' balloons follow the camera; setting it switches the balloons' mode. */
var RouteHazesPreparer.cameraFollowMode: RelativeMode
    get() = relativeMode.get()
    set(value) {
        switchRelativeMode(value)
    }

/** The Mapbox map itself. */
val MapCameraHolder.nativeMap: com.mapbox.mapboxsdk.maps.MapboxMap
    get() = map

/** The map's location component, which holds the last known location. */
val MapCameraHolder.locationProvider: com.mapbox.mapboxsdk.location.LocationComponent
    get() = locationComponent()

/** The sound setting shown in the navigation screen's action strip. */
internal val NavigationViewModel.soundMode: androidx.databinding.ObservableField<sound.SoundState>
    get() = soundState

/** The drawable of the sound setting's icon. */
fun sound.SoundState.iconRes(): Int = iconResId()

/** The warning the driver is asked about and has not answered yet; null when there is none. */
internal val NavigationViewModel.pendingReport: PendingWarningReport?
    get() = warningAlertModel.currentWarning
        ?.takeIf { !warningAlertModel.answered }
        ?.let { PendingWarningReport(it.id, geo.GeoLocation(it.location), it.category) }
