/*
 * Counts frames reported through onFrame and, about once per second, hands that count to every
 * registered listener. The first frame after construction, a report or reset counts toward the
 * total and records the wall-clock start time. Each later frame checks whether 1000 ms have
 * passed; if so, it snapshots the listeners, clears the count and start time, then notifies.
 */
package com.mapbox.mapboxsdk.choreographer

import androidx.annotation.UiThread

@UiThread
class CustomFpsCounter : ICustomFpsCounter {

    private val listeners: MutableSet<ICustomFpsListener> = mutableSetOf()

    private var startRealFpsTimeStamp: Long? = null
    private var realFpsCounter = 0L

    override fun addListener(listener: ICustomFpsListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: ICustomFpsListener) {
        listeners.remove(listener)
    }

    override fun onFrame() {
        // The count goes up before the window check, so the frame that opens a window is included.
        realFpsCounter++
        if (startRealFpsTimeStamp == null) {
            startRealFpsTimeStamp = System.currentTimeMillis()
        } else {
            val time = System.currentTimeMillis()
            // Example: start 5000 ms, frame at 6003 ms gives 1003 >= 1000, so this frame closes
            // the window.
            if (time - startRealFpsTimeStamp!! >= SECOND_MS) {
                val fpsToNotify = realFpsCounter
                // Iterating a copy lets a listener add or remove listeners inside onRealFps
                // without changing the set being walked.
                val copyListeners = listeners.toHashSet()
                realFpsCounter = 0
                // Null makes the next onFrame open a fresh window.
                startRealFpsTimeStamp = null
                copyListeners.forEach { listener ->
                    listener.onRealFps(fpsToNotify)
                }
            }
        }
    }

    override fun reset() {
        startRealFpsTimeStamp = null
        realFpsCounter = 0
    }

    private companion object {
        @Deprecated("Deprecated in Java")
        private const val SECOND_MS = 1000
    }
}
