package app.util

import debug.DebugLog

/** Logs the frame rates the animation frame scheduler derives its frame delays from. */
object FpsLog {
    /** Logs [fps] after [prefix] (e.g. "efpees --> 60"). */
    @JvmStatic
    fun trace(fps: Long, prefix: String) {
        DebugLog.log(prefix, fps)
    }
}
