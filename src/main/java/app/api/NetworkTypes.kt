package app.api

/** A network request to send (Coil's NetworkRequest, here T4.r_2). */
typealias RemindBeforeUnit = T4.r_2

/** The handler a sent request's converted response is passed to; its result is the call's result. */
typealias CarDetails = suspend (Any?) -> Any?
