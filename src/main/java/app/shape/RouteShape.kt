package app.shape

/** The packed point list of a route definition, in driving order. */
typealias RouteShape = app.geo.tiles.PackedLandmarks
