/*
 * Holds one PackagePreferenceStore, fixed at construction, in a public final field.
 */
package floating;

import app.settings.prefs.PackagePreferenceStore;

public final class SettingsHolder {
  public final PackagePreferenceStore settings;

  public SettingsHolder(PackagePreferenceStore packagePreferenceStore) {
    this.settings = packagePreferenceStore;
  }
}
