/*
 * Loads driving-style settings stored as JSON in the app preference store: one global
 * BelvaDorSettings and one optional entry per RouteSettings constant, each parsed with Gson by
 * loadSettings. The constructor does all the work in a fixed order: it checks for an app update,
 * drops stale global settings, loads the global value, then fills the per-route map.
 */
package app.navigation2;

import app.galbezo.DisplayFlags;
import app.jobs.JobExecutor;
import app.search.DashboardResultHandler;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;
import app.support.AppVersionStatus;
import app.support.AppVersionTracker;
import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.welrira.net.protocol.objects.BelvaDorSettings;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BelvaDorRepository {
    public final JobExecutor host;
    public final AppPreferenceStore settingsStore;
    public BelvaDorSettings belvaDorSettings;
    public final LinkedHashMap settingsByRoute;
    public final AtomicBoolean loading;
    public final Gson gson;
    public final DashboardResultHandler refresher;

    public BelvaDorRepository(JobExecutor host, AppPreferenceStore settingsStore, AppVersionTracker appVersionTracker) {
        this.host = host;
        this.settingsStore = settingsStore;
        this.gson = new Gson();

        // detectUpdate must run before status is read. When the previous version code is below the
        // fixed threshold, the stored global settings are removed first, so the load below cannot
        // parse a value written by that older version.
        appVersionTracker.detectUpdate();
        AppVersionStatus previousStatus = (AppVersionStatus) appVersionTracker.status.get();
        if (previousStatus != null && previousStatus.previousVersionCode < 151100000) {
            settingsStore.removeValue(PrefKey.DRIVING_STYLE_SETTINGS);
        }

        this.belvaDorSettings = loadSettings(PrefKey.DRIVING_STYLE_SETTINGS);

        EnumEntries routes = RouteSettings.entries;
        // The map is sized for the number of route entries (10 when the size is unknown) and never
        // starts below 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(routes, 10));
        LinkedHashMap byRoute = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        for (Object entry : routes) {
            Object key = entry;

            RouteSettings route = (RouteSettings) key;

            DisplayFlags displayFlags = route.displayFlags;
            PrefKey prefKey = displayFlags != null
                    ? displayFlags.settingsKey
                    : null;

            // Routes without display flags or a settings key still get an entry, mapped to null,
            // so every enum constant appears as a key.
            BelvaDorSettings settings = prefKey != null
                    ? loadSettings(prefKey)
                    : null;

            byRoute.put(key, settings);
        }

        // The finished map is copied into a fresh LinkedHashMap that keeps enum order.
        LinkedHashMap copy = new LinkedHashMap<>();
        copy.putAll(byRoute);
        this.settingsByRoute = copy;

        this.loading = new AtomicBoolean(false);
        this.refresher = new DashboardResultHandler(this, 3);
    }

    /**
     * Returns null when the key is absent or the stored JSON is malformed; a JsonSyntaxException
     * is swallowed rather than rethrown.
     */
    public final BelvaDorSettings loadSettings(PrefKey key) {
        try {
            if (settingsStore.contains2(key)) {
                String json = settingsStore.getString(key);
                return gson.fromJson(json, BelvaDorSettings.class);
            }
        } catch (JsonSyntaxException ignored) {
            // ignore
        }

        return null;
    }
}
