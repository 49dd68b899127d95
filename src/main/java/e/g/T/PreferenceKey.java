/*
 * Wraps a PrefKey so it can be passed wherever a SettingKey is expected, forwarding the entry name
 * and resource id to the wrapped key; the constants name the keys read and written through
 * PreferenceStore.
 */
package e.g.T;

import android.content.res.Resources;

import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey;

/**
 * An entry of the app's persistent preferences (a {@link PrefKey}) as the application class names
 * it; read and written through {@link PreferenceStore}.
 */
public final class PreferenceKey implements SettingKey {
    public static final PreferenceKey FACEBOOK_ANALYTICS_ENABLED = new PreferenceKey(PrefKey.FACEBOOK_ANALYTICS_ENABLED);
    public static final PreferenceKey GOOGLE_ANALYTICS_ENABLED = new PreferenceKey(PrefKey.GOOGLE_ANALYTICS_ENABLED);
    public static final PreferenceKey ON_APP_CREATED_LAST_VERSION_CODE = new PreferenceKey(PrefKey.ON_APP_CREATED_LAST_VERSION_CODE);

    public final PrefKey key;

    public PreferenceKey(PrefKey key) {
        this.key = key;
    }

    @Override
    public String getEntryName(Resources resources) {
        return key.getEntryName(resources);
    }

    @Override
    public int getResourceId() {
        return key.getResourceId();
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when both wrap the very same PrefKey instance, so new
        // PreferenceKey(PrefKey.GOOGLE_ANALYTICS_ENABLED) equals the constant; hashCode uses that
        // key's hash to stay consistent.
        return o instanceof PreferenceKey && ((PreferenceKey) o).key == key;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
