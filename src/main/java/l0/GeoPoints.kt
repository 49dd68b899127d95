package l0

/** A point on the earth in degrees. */
typealias GeoPoint = geo.Point2

/** A point given by its latitude and longitude. */
typealias SimpleGeoPoint = geo.FixedCoordinate
