package app.tracking

/** The warnings the route tracker found for one fix, handed to its listeners with the update. */
typealias TrackingResult = navigation.warnings.SnappedExtendedWarnings
