package app.traffic.style

/** The passed-route layers of the map style: the two dynamic sets and the static set. */
typealias PassedLayers = LayerSet

/** The guidance display mode the passed-route layers are shown for. */
typealias PassedLayersListener = ComponentRegistry
