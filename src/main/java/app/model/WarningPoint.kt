package app.model

/** A route warning as a point on the map with the distance around it that it covers. */
typealias WarningPoint = RouteWarning
