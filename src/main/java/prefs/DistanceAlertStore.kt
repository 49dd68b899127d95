package prefs

import android.content.Context

/**
 * Stores, per alert type, the distances (in metres) at which the user wants to be warned before
 * the alert point. Kept in the "distance_alerts" shared preferences as one string set per type.
 */
class DistanceAlertStore(context: Context?) {
    private val prefs = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The distances selected for alert type [typeId]; empty when none are stored. */
    fun getSelectedDistances(typeId: Int): Set<Int> {
        val stored = prefs?.getStringSet(key(typeId), null) ?: return emptySet()
        return stored.mapNotNull { it.toIntOrNull() }.toSortedSet()
    }

    /** Adds or removes [distance] from the selection of alert type [typeId]. */
    fun setDistanceSelected(typeId: Int, distance: Int, selected: Boolean) {
        val store = prefs ?: return
        val current = HashSet(store.getStringSet(key(typeId), emptySet()) ?: emptySet())
        if (selected) current.add(distance.toString()) else current.remove(distance.toString())
        store.edit().putStringSet(key(typeId), current).apply()
    }

    private fun key(typeId: Int) = "alert_distances_$typeId"

    companion object {
        const val PREFS_NAME = "distance_alerts"
    }
}
