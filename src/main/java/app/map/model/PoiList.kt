package app.map.model

/** A queued sync of a point list: the request and how often it was already retried (0 at first). */
class PoiList(val request: Any, val retries: Int)
