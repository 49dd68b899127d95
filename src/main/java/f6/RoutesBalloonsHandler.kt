package f6

/** Places the route balloons (hazes, travel times) on the map for the camera follow mode. */
typealias RoutesBalloonsHandler = app.map.render.RouteHazesPreparer
