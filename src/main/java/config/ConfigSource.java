package config;

import remoteconfig.RemoteConfig;

/** The app's remote configuration source (the Firebase Remote Config stand-in) as bound in Koin. */
public class ConfigSource extends RemoteConfig {
    public ConfigSource() {
    }
}
