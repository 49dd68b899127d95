package tripdetails

/**
 * Timing of the trip map load, for diagnostics: when the load started and when its last step
 * finished (System.currentTimeMillis()).
 */
object MapLoadTimer {
    @JvmField var startTime: Long = 0L
    @JvmField var lastStepTime: Long = 0L

    /** Milliseconds since the previous step, and marks this step. */
    @JvmStatic
    fun step(): Long {
        val now = System.currentTimeMillis()
        val elapsed = now - lastStepTime
        lastStepTime = now
        return elapsed
    }

    /** Milliseconds since the load started. */
    @JvmStatic
    fun total(): Long = System.currentTimeMillis() - startTime
}
