package j5

/** The drawable cache of the car/navigation place details panel: the same cache as the map's. */
typealias ImageCache = app.core.ui.ImageCache
