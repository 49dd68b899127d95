package markerstyles

/**
 * How clustered trip events are drawn on the trip map: a circle with the count, growing with it.
 */
class ClusterMarkerStyle(
    val minRadiusDp: Float = 14f,
    val maxRadiusDp: Float = 24f,
    val textSizeSp: Float = 12f,
) {
    /** Circle radius for a cluster of count events, between the two radii. */
    fun radiusFor(count: Int): Float = (minRadiusDp + (count - 1).coerceAtLeast(0)).coerceAtMost(maxRadiusDp)
}
