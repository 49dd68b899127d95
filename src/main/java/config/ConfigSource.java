package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import fetch.ConfigFetchClient;

import java.util.concurrent.Executor;

import remoteconfig.RemoteConfig;

/** The app's remote configuration source (the Firebase Remote Config stand-in) as bound in Koin. */
public class ConfigSource extends RemoteConfig {
    public ConfigSource() {
    }

    /** The fetch side of the remote config (null for a source made without a config). */
    public ConfigFetchClient fetchClient;
    /** The last fetched values and the values in effect. */
    public ConfigCacheClient fetchedCache;
    public ConfigCacheClient activatedCache;
    /** Where the config's background work runs. */
    public Executor executor;

    /** The source over the (stand-in) Firebase Remote Config {@code config}. */
    public ConfigSource(FirebaseRemoteConfig config) {
        this.fetchedCache = config.fetchedClient;
        this.activatedCache = config.activatedClient;
        this.executor = config.executor;
        this.fetchClient = new ConfigFetchClient(config.fetchedClient, config.executor);
        this.values = config;
    }

    /** The remote config whose values this source answers (null for a source made without one). */
    public FirebaseRemoteConfig values;

    /**
     * The parameter {@code key} as a boolean, as Firebase reads it (1, true, yes, on ... give
     * true); false when no config is attached or the key has no value.
     */
    public boolean getBoolean(String key) {
        FirebaseRemoteConfig config = this.values;
        return config != null && config.getBoolean(key);
    }
}
