/*
 * Frame counter contract: onFrame is called per frame and reset clears the measurement.
 */
package com.mapbox.mapboxsdk.choreographer

interface ICustomFpsCounter {

    fun addListener(listener: ICustomFpsListener)

    fun removeListener(listener: ICustomFpsListener)

    fun onFrame()

    fun reset()
}
