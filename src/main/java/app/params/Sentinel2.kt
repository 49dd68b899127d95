package app.params

/** Marker object standing for "parameter not yet supplied" in a [ParamStub]. */
open class Sentinel2
