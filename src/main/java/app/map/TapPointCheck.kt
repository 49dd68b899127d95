/*
 * Selects a marker at a short-tapped point and reports whether one was selected. Long taps skip
 * the lookup and return false.
 */
package app.map

import android.graphics.Point
import app.route.RouteModel as MarkedPointAction

internal suspend fun MapActivityPresenter.markTappedPoint(isLongTap: Boolean, tappedPoint: Point?): Boolean {
    // A null point throws, even on long taps.
    val point = tappedPoint!!
    val marker: MarkedPointAction?
    var shownMarker: MarkedPointAction?
    shownMarker = null
    if (isLongTap) {
        marker = null
    } else {
        marker = this.routeLookup.findMarkedPoint(point)
    }
    if (marker != null) {
        this.mapController.selectMarker(marker)
        shownMarker = marker
    }
    return shownMarker != null
}
