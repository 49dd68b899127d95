/*
 * Tracks which map screens are present with a per-source count of onEnter calls minus onExit
 * calls, dropping a source when its count reaches zero. Both methods return a ScreensOn snapshot
 * built from the remaining keys: a MobileSource key turns mobile on, and any other key turns car
 * on. One shared instance is reached through the companion. The map has no locking, in line with
 * the UI-thread annotation.
 */
package com.mapbox.mapboxsdk.choreographer

import androidx.annotation.UiThread

@UiThread
class MapViewEnterExitHandler private constructor() {
    interface MapSource

    interface MobileSource : MapSource

    interface CarSource : MapSource

    data class ScreensOn(
        val mobileOn: Boolean,
        val carOn: Boolean,
    )

    /**
     * Keys are matched by equals and hashCode; values are how many times a source has entered
     * without exiting.
     */
    private val mapSources = hashMapOf<MapSource, Int>()

    private fun getCurrentValue(mapSource: MapSource): Int = mapSources[mapSource] ?: 0

    private fun getScreens(): ScreensOn {
        var mobileOn = false
        var carOn = false
        // Only the key is destructured; counts do not matter here, just presence.
        for ((source) in mapSources) {
            if (mobileOn && carOn) break
            if (source is MobileSource) {
                mobileOn = true
                continue
            }
            // Any key that is not a MobileSource counts as car, including one that implements only
            // MapSource.
            carOn = true
        }
        return ScreensOn(
            mobileOn = mobileOn,
            carOn = carOn
        )
    }

    companion object {

        /**
         * Created eagerly; the private constructor means this is the only instance.
         */
        val instance = MapViewEnterExitHandler()
    }

    fun onEnter(mapSource: MapSource): ScreensOn {
        mapSources[mapSource] = getCurrentValue(mapSource) + 1
        return getScreens()
    }

    fun onExit(mapSource: MapSource, carScreenDeactivationForced: Boolean = false): ScreensOn {
        // An exit with no matching enter stores -1, and only exactly zero removes the key, so such
        // an entry stays and still counts in getScreens.
        mapSources[mapSource] = getCurrentValue(mapSource) - 1
        if (mapSources[mapSource] == 0) {
            mapSources.remove(mapSource)
        }
        // Forcing drops every CarSource key whatever its count, going through the entry iterator
        // so the map can change while it is walked. Example: {car:2, mobile:1}, onExit(car, true)
        // returns ScreensOn(mobileOn = true, carOn = false).
        if (carScreenDeactivationForced) {
            val mapSourcesEntries = mapSources.entries
            val mapSourceIterator = mapSourcesEntries.iterator()
            while (mapSourceIterator.hasNext()) {
                val mapSourceEntry = mapSourceIterator.next()
                if (mapSourceEntry.key is CarSource) {
                    mapSourceIterator.remove()
                }
            }
        }
        return getScreens()
    }
}
