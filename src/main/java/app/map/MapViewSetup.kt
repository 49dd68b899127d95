package app.map

import com.welrira.fork.mapbox.mapboxsdk.maps.f_2
import com.welrira.ui.activity.map.mvvm.NewMapFragment

internal suspend fun NewMapFragment.applyMapStyle(nmlMapView: f_2): Unit =
    this.mapHelper.applyStyleSuspending(this.mapView, nmlMapView, inputAdapter = DispatchingLambda2(12, this, nmlMapView))
