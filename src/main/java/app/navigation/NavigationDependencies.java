/*
 * Immutable bundle of a car context holder, a screen manager and a preference store, the same
 * three values that AlternativeRoutesScreen's constructor takes.
 */
package app.navigation;

import app.settings.prefs.PackagePreferenceStore;

public final class NavigationDependencies {
    public final CarContextContainer carContextContainer;
    public final ScreenManager screenManager;
    public final PackagePreferenceStore settings;

    public NavigationDependencies(CarContextContainer carContextContainer, ScreenManager screenManager, PackagePreferenceStore packagePreferenceStore) {
        this.carContextContainer = carContextContainer;
        this.screenManager = screenManager;
        this.settings = packagePreferenceStore;
    }
}
