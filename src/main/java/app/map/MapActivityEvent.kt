package app.map

/**
 * The map screen's events under the name the Kotlin map handlers use: the same class as
 * [MapEvent].
 */
typealias MapActivityEvent = MapEvent
