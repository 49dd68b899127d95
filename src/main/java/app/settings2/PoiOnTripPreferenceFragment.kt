/*
 * Builds a TripSettingsPreferences model for POI-on-trip settings and reloads it on each start. On
 * destroy, it compares the model's POI state with its cached snapshot and logs analytics events
 * for the differences. Dependencies are resolved lazily from Koin. The analytics tracker is
 * optional, and when it is absent nothing is logged.
 */
package app.settings2

import analytics.EventTracker
import android.os.Bundle
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener
import com.welrira.ui.activity.menus.settings.preference.models.TripSettingsPreferences
import app.events.ActionParser.logEvent
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import app.permission.ServiceBoundActivity
import app.poi.PoiProvider
import settings.BasePreferenceFragment
import trip.TripContext

open class PoiOnTripPreferenceFragment : BasePreferenceFragment() {

    /**
     * getOrNull yields null when no EventTracker is registered, and onDestroy then returns before
     * logging anything.
     */
    private val tripSessionLazy: Lazy<EventTracker?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().getOrNull<EventTracker>() }

    /**
     * get throws if no TripContext is registered; it is first resolved when createPreferenceModel
     * reads the value.
     */
    @JvmField val poiProviderLazy: Lazy<TripContext> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<TripContext>() }

    override fun onModelReset() {}

    override fun createPreferenceModel(): SettingsPreferenceListener {
        return TripSettingsPreferences(
            activity as ServiceBoundActivity,
            arguments,
            this,
            true,
            3,
            false,
            poiProviderLazy.value,
        )
    }

    final override fun onStart() {
        super.onStart()
        reloadPreferences()
    }

    // Logs analytics events for POI-on-trip settings whose cached values differ from the current ones.
    final override fun onDestroy() {
        super.onDestroy()
        when (val model = preferenceModel) {
            is TripSettingsPreferences -> {
                val analytics = tripSessionLazy.value ?: return
                val poiState = model.poiOnTripState ?: return
                val cachedEnabled = poiState.cachedEnabled
                val cachedGroups = poiState.cachedGroups
                // Logs only when a cached value exists and differs from the current one; the
                // bundle carries the cached value, not the current one.
                if (poiState.enabled != cachedEnabled && cachedEnabled != null) {
                    val bundle = Bundle()
                    bundle.putBoolean("STATE", cachedEnabled)
                    logEvent("poi_on_trip_feature_enabled", null, bundle, 20, analytics)
                }
                val freshGroups = poiState.groups
                // Groups are paired by position, so the cached list needs at least as many entries
                // as the fresh one; each differing pair logs one event, e.g. two changed groups
                // give two events.
                if (freshGroups != cachedGroups && cachedGroups != null) {
                    freshGroups.list.forEachIndexed { index, newPoiGroup ->
                        val oldPoiGroup = cachedGroups.list[index]
                        if (newPoiGroup != oldPoiGroup) {
                            val bundle = Bundle()
                            bundle.putString("ITEM", newPoiGroup.poiGroup.groupName)
                            bundle.putBoolean("STATE", oldPoiGroup.enabled)
                            logEvent("poi_on_trip_enabled", null, bundle, 20, analytics)
                        }
                    }
                }
            }
            // Without a model there is nothing to compare, so nothing is logged.
            null -> Unit
        }
    }
}
