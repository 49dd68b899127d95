package config;

import settings.SettingsStore;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class AppConfig {
    public final SettingsStore settingsStore;

    public AppConfig(SettingsStore settingsStore) {
        this.settingsStore = settingsStore;
    }
}
