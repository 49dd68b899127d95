/*
 * Applies the map helper's style to this fragment's map view and the given map, handing each
 * result to a DispatchingLambda2.
 */
package app.map

import app.compose.DispatchingLambda2
import com.mapbox.mapboxsdk.maps.MapViewShell
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.welrira.ui.activity.map.mvvm.NewMapFragment

internal suspend fun NewMapFragment.applyMapStyle(nmlMapView: MapboxMap): Unit =
    this.mapHelper.applyStyleSuspending(MapViewShell.of(this.mapView), nmlMapView, callback = { DispatchingLambda2(12, this, nmlMapView).invoke(it) })
