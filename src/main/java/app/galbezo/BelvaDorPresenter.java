/*
 * Tracks the route variant stored under the APP_VARIANT preference and derives what depends on it.
 * The constructor registers as a listener for that key and seeds styleState from the stored name.
 * onPreferenceChanged re-reads the name and republishes the result, so getRoute and the binding
 * reflect the latest lookup. isBelvaDorEnabled chooses which permission to check from that route,
 * and isReady reuses it. getBelvaDorSettings picks that route's settings from the mapper's
 * repository.
 */
package app.galbezo;

import androidx.databinding.ObservableField;

import app.lannetra.TripSettingsHolder;
import app.navigation2.BelvaDorRepository;
import app.navigation2.RouteHolder;
import app.navigation2.RouteLookup;
import app.navigation2.RouteSettings;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceChangeListener;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey;

import com.welrira.net.protocol.objects.BelvaDorSettings;

import permission.NetworkPermissionHandler;
import permission.NetworkPermission;
import permission.PermissionStateSource;

public final class BelvaDorPresenter implements PreferenceChangeListener, RouteHolder, readiness.ReadinessCheck {

    public final PermissionStateSource entitlements;
    public final AppPreferenceStore preferences;
    public final TripSettingsHolder tripRatingSource;
    public final StyleSettingsMap styleMaps;
    public final BelvaDorConfig styleConfig;
    public final BelvaDorSettingsMapper styleMapper;
    /**
     * Holds the current RouteSettings; the null checks below treat an empty value as "no route".
     */
    public final ObservableField styleState;

    public BelvaDorPresenter(PermissionStateSource entitlements, AppPreferenceStore preferences, TripSettingsHolder tripRatingSource, StyleSettingsMap styleMaps, BelvaDorConfig styleConfig, BelvaDorSettingsMapper styleMapper) {
        this.entitlements = entitlements;
        this.preferences = preferences;
        this.tripRatingSource = tripRatingSource;
        this.styleMaps = styleMaps;
        this.styleConfig = styleConfig;
        this.styleMapper = styleMapper;
        this.styleState = new ObservableField();
        PrefKey key = PrefKey.APP_VARIANT;
        // Listening starts before the initial read, so a change made after construction is not
        // missed.
        preferences.registerKeyListener(this, java.util.Collections.singletonList(key));
        RouteLookup lookup = RouteSettings.Companion;
        // A missing preference yields null, which is passed straight to findByName.
        String s = preferences.getStringOrDefault(key, null);
        lookup.getClass();
        styleState.set(RouteLookup.findByName(s));
    }

    @Override // app.navigation2.RouteHolder
    public final RouteSettings getRoute() {
        return (RouteSettings) styleState.get();
    }

    @Override // app.navigation2.RouteHolder
    public final ObservableField getBinding() {
        return styleState;
    }

    public final boolean isBelvaDorEnabled() {
        RouteSettings route = getRoute();
        // Only the UBI route maps to UBI_DRIVING_STYLE; every other route, including null, checks
        // DRIVING_STYLE.
        NetworkPermission kind = route == RouteSettings.UBI ?
                NetworkPermission.UBI_DRIVING_STYLE :
                NetworkPermission.DRIVING_STYLE;
        // entitlements must actually be a NetworkPermissionHandler, or this cast throws
        // ClassCastException.
        return ((NetworkPermissionHandler) entitlements).isGranted(kind);
    }

    public final BelvaDorSettings getBelvaDorSettings() {
        RouteSettings route = getRoute();
        // Settings come through styleMapper's repository, not through styleMaps or styleConfig.
        BelvaDorRepository repository = styleMapper.styleSettings;
        BelvaDorSettings defaultSettings = repository.belvaDorSettings;
        // Example: route UBI with an entry in settingsByRoute returns that entry. A null route, or
        // one with no entry, falls back to the repository default, which may itself be null.
        if (route != null) {
            BelvaDorSettings settings = (BelvaDorSettings) repository.settingsByRoute.get(route);
            if (settings != null) {
                return settings;
            }
        }
        return defaultSettings;
    }

    @Override // app.settings.prefs.PreferenceChangeListener
    public final void onPreferenceChanged(PreferenceStore preferenceStore, SettingKey settingKey) {
        AppPreferenceStore appPreferences = (AppPreferenceStore) preferenceStore;
        PrefKey key = (PrefKey) settingKey;
        RouteLookup lookup = RouteSettings.Companion;
        // Reads from this presenter's own store rather than the store passed in, using the key
        // named in the callback.
        String s = this.preferences.getStringOrDefault(key, null);
        lookup.getClass();
        RouteSettings route = RouteLookup.findByName(s);
        // ObservableField notifies observers only when the new value differs from the current one,
        // so re-saving the same variant causes no update.
        styleState.set(route);
    }

    /** The selected route style, observed by the trip details view. */
    public final ObservableField getStyleState() {
        return styleState;
    }

    /**
     * The services that collect driving data (ServiceLifecycleController) may start only while
     * the driving-style feature of the current route is granted.
     */
    @Override // readiness.ReadinessCheck
    public final boolean isReady() {
        return isBelvaDorEnabled();
    }
}
