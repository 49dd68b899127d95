/*
 * Holds the current route variant in an observable field and keeps it in step with the APP_VARIANT
 * preference. The constructor registers for that key and resolves the stored string once.
 * onPreferenceChanged repeats the same resolution on each change and sets the field, so observers
 * of getBinding follow the preference.
 */
package app.map.panel;

import app.navigation2.RouteHolder;
import app.navigation2.RouteLookup;
import app.navigation2.RouteSettings;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.FeatureFlag;
import app.settings.prefs.PreferenceChangeListener;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey;
import app.core2.CacheWrapper;

import androidx.databinding.ObservableField;

public final class VariantAppState implements RouteHolder, PreferenceChangeListener {
    public final AppPreferenceStore preferences;
    public final CacheWrapper featureFlags;
    public final ObservableField state;

    public VariantAppState(AppPreferenceStore preferenceStore, CacheWrapper cacheWrapper) {
        this.preferences = preferenceStore;
        this.featureFlags = cacheWrapper;
        ObservableField observableField = new ObservableField();
        this.state = observableField;
        PrefKey prefKey = PrefKey.APP_VARIANT;
        // Registered for the APP_VARIANT key alone, before the first read.
        preferenceStore.registerKeyListener(this, java.util.Collections.singletonList(prefKey));
        RouteSettings routeSettings = null;
        String stringOrDefault = preferenceStore.getStringOrDefault(prefKey, null);
        RouteSettings parsed = RouteLookup.parse(stringOrDefault);
        if (parsed != null) {
            routeSettings = parsed;
        } else if (cacheWrapper.canUse(FeatureFlag.SHOW_LINK4_COMPETITIONS)) {
            routeSettings = RouteSettings.COMPETITION_VARIANT;
        }
        observableField.set(routeSettings);
    }

    @Override // app.navigation2.RouteHolder
    public final RouteSettings getRoute() {
        return (RouteSettings) this.state.get();
    }

    @Override // app.navigation2.RouteHolder
    public final ObservableField getBinding() {
        return this.state;
    }

    @Override // app.settings.prefs.PreferenceChangeListener
    public final void onPreferenceChanged(PreferenceStore preferenceStore, SettingKey settingKey) {
        // Uses the key the store reports rather than APP_VARIANT, so the cast assumes that only
        // PrefKey keys arrive here.
        PrefKey prefKey = (PrefKey) settingKey;
        RouteSettings routeSettings = null;
        String stringOrDefault = this.preferences.getStringOrDefault(prefKey, null);
        RouteSettings parsed = RouteLookup.parse(stringOrDefault);
        if (parsed != null) {
            routeSettings = parsed;
        } else {
            FeatureFlag featureFlag = FeatureFlag.SHOW_LINK4_COMPETITIONS;
            CacheWrapper cacheWrapper = this.featureFlags;
            if (cacheWrapper.canUse(featureFlag)) {
                routeSettings = RouteSettings.COMPETITION_VARIANT;
            }
        }
        // The field is set on each notification, including to null when parsing fails and the flag
        // is off.
        this.state.set(routeSettings);
    }
}
