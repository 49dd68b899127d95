package features;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Feature switches read from the app's default preferences: a feature is on when the boolean
 * preference "feature_" + its name says so, and has its default when the preference is not set.
 */
public class ContextFeatureFlags extends FeatureFlags {
    private final SharedPreferences preferences;

    public ContextFeatureFlags(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public boolean isEnabled(Feature feature) {
        return preferences.getBoolean("feature_" + feature.name(), feature.enabledByDefault);
    }
}
