package navigation

/**
 * The speed limit the map overlay shows: the sign to draw (null when there is none), the limit in
 * km/h (-1 when unknown) and how far the current speed is above it (NaN when unknown).
 */
data class SpeedLimitInfo(val sign: SpeedLimitSign?, val limit: Int, val speedExcess: Float) {
    /** Whether there is a limit to compare the speed with. */
    val hasLimit: Boolean
        get() = sign != null && limit != -1

    companion object {
        /** No limit known: draws the no-limit state. */
        @JvmField
        val EMPTY = SpeedLimitInfo(null, -1, Float.NaN)
    }
}

/**
 * A speed limit sign: the number on it, its kind (0 a regular limit, 1 a section-control limit)
 * and the factor from km/h to the unit the sign is drawn in (1 for km/h).
 */
data class SpeedLimitSign(val value: Int, val type: Int, val factor: Float)
