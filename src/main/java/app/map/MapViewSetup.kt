package app.map

import com.mapbox.mapboxsdk.maps.MapViewShell
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.welrira.ui.activity.map.mvvm.NewMapFragment

internal suspend fun NewMapFragment.applyMapStyle(nmlMapView: MapboxMap): Unit =
    this.mapHelper.applyStyleSuspending(MapViewShell.of(this.mapView), nmlMapView, inputAdapter = DispatchingLambda2(12, this, nmlMapView))
