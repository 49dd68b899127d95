/*
 * Holds the PackagePreferenceStore handed in at construction as a final field.
 */
package app.slowdown;

import app.settings.prefs.PackagePreferenceStore;

public final class HazeConfig {

    public final PackagePreferenceStore preferences;

    public HazeConfig(PackagePreferenceStore packagePreferenceStore) {
        this.preferences = packagePreferenceStore;
    }
}
