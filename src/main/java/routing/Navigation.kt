package routing

/** Starts navigation from the car screens (the same as the map's navigation starter). */
typealias Navigation = mapping.Navigation
