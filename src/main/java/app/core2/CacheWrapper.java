/*
 * Stores and reads per-feature boolean flags through a CustomizablePreferences built from the
 * given context. A flag counts as usable only when a value has been stored for it and that value
 * is true.
 */
package app.core2;

import android.content.Context;

import app.settings.prefs.FeatureFlag;
import app.settings.prefs.PreferenceStore;

public final class CacheWrapper {
	public final CustomizablePreferences store;

	public CacheWrapper(Context context) {
		this.store = new CustomizablePreferences(context);
	}

	public final void save(FeatureFlag feature, boolean score) {
		this.store.putBoolean2(feature, score);
	}

	public final boolean canUse(FeatureFlag feature) {
		PreferenceStore store = this.store;
		return store.contains2(feature) && store.getBoolean(feature);
	}

	/** Same as canUse. */
	public final boolean isEnabled(FeatureFlag feature) {
		return canUse(feature);
	}
}
