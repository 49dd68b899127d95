package app.map

/**
 * The map screen's controller under the name the Kotlin map handlers (tap handling, service
 * binding) extend: the same class as [MapActivityController].
 */
typealias MapActivityPresenter = MapActivityController
