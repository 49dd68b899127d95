/*
 * Forwards a preference change to UserDataSynchronizer.scheduleSettingsSend. kind only selects how
 * store and key are cast: 0 for the package store with SettingKey2 keys, any other value for the
 * app store with PrefKey keys. Both branches log at debug level and schedule the same send.
 */
package app.core2;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey;
import app.settings.prefs.SettingKey2;

public final class PreferenceChangeListener implements app.settings.prefs.PreferenceChangeListener {

	public final int kind;

	public final UserDataSynchronizer owner;

	@Override
	public final void onPreferenceChanged(PreferenceStore store, SettingKey key) {
		switch (kind) {
		case 0:
			// A store or key of the other type for this kind throws ClassCastException.
			PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore)store;
			SettingKey2 settingKey2 = (SettingKey2)key;
			UserDataSynchronizer.log.debug("Handling preferences {} with key {}", packagePreferenceStore, settingKey2);
			owner.scheduleSettingsSend();
			break;

		default:
			AppPreferenceStore appPreferenceStore = (AppPreferenceStore)store;
			PrefKey prefsKey = (PrefKey)key;
			UserDataSynchronizer.log.debug("Handling preferences {} with key {}", appPreferenceStore, prefsKey);
			owner.scheduleSettingsSend();
			break;
		}
	}

	public PreferenceChangeListener(UserDataSynchronizer owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
}
