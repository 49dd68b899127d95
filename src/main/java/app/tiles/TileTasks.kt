package app.tiles

/** A tile download job as a future that can be run, cancelled and listened to. */
typealias TileTask = ListenableFutureTask

/** A tile download future with the priority (data version) it was queued with. */
typealias TileFutureTask = PrioritizedTask
