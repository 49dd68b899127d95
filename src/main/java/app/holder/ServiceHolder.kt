package app.holder

/** Holds the running navigation service; the startup coroutine runs with it as receiver. */
open class ServiceHolder(@JvmField val service: Any?)
