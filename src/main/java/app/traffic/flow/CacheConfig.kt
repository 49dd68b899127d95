package app.traffic.flow

/**
 * What a stylus gesture watcher (loadTrafficSegments, Compose's stylus-handwriting detection) asks
 * its owner: whether to watch on the Initial pass even for a stylus that lands outside the bounds,
 * and, once the stylus has moved past the handwriting slop, whether handwriting may start now
 * (true: the gesture's events are consumed).
 */
interface CacheConfig {
    val preferMain: Boolean

    fun isReady(): Boolean
}
