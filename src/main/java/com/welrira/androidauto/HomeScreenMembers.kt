package com.welrira.androidauto

import app.gps.FrequentlyUsedPointsAdapter
import com.welrira.ui.utils.PointListItem

/*
 * Members the home screen reads, under its names, on the classes that hold them.
 */

/** The point's name as listed. */
val PointListItem.name: String?
    get() = title

/** The distance to the point in km, as the list sorts by it. */
val PointListItem.distance: Float
    get() = sortOrder

/** The waypoint the search result stands for. */
val model.LocationResult.location: model.Waypoint
    get() = point

/** Where the waypoint is: its point, or the centre of its area; null without a shape. */
val model.Waypoint.coordinates: geo.FixedCoordinate?
    get() = geometry?.center

/** Whether the points have been built since loading started. */
val FrequentlyUsedPointsAdapter.isLoaded: Boolean
    get() = hasPosition.get()

/** Starts (re)building the list of frequently used points. */
fun FrequentlyUsedPointsAdapter.loadPoints() {
    refresh()
}
