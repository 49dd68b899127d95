package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import app.cache.ConfigSnapshot;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config (firebase-config is not available to this build). There is
 * no Remote Config server to fetch from: the three config caches (defaults, fetched, activated)
 * live in memory, and a parameter reads the value last activated, else the in-app default given
 * through {@link #setDefaults}, else Firebase's static default (0 for numbers).
 */
public class FirebaseRemoteConfig {
    /** Firebase's static default for a number parameter that has no value. */
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;

    private static volatile FirebaseRemoteConfig instance;

    public final Context context;
    public final Executor executor;
    /** The installations client (a {@code FirebaseInstallationsApi}). */
    public final Object installations;
    /** In-app defaults. */
    public final ConfigCacheClient configClient = new ConfigCacheClient();
    /** Values fetched from the server (never filled: there is no server). */
    public final ConfigCacheClient fetchedClient = new ConfigCacheClient();
    /** Values in effect. */
    public final ConfigCacheClient activatedClient = new ConfigCacheClient();

    private final Map<String, String> activatedValues = new ConcurrentHashMap<>();
    private final Map<String, String> defaultValues = new ConcurrentHashMap<>();
    /** Fetch settings in seconds, Firebase's defaults until setConfigSettings. */
    private volatile long fetchTimeoutInSeconds = 60L;
    private volatile long minimumFetchIntervalInSeconds = 43200L;

    FirebaseRemoteConfig(Context context, Executor executor, Object installations) {
        this.context = context;
        this.executor = executor;
        this.installations = installations;
    }

    /** Returns the process-wide instance for the default Firebase app. */
    public static FirebaseRemoteConfig getInstance() {
        FirebaseRemoteConfig config = instance;
        if (config == null) {
            synchronized (FirebaseRemoteConfig.class) {
                config = instance;
                if (config == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    config = new FirebaseRemoteConfig(app.getApplicationContext(),
                            Executors.newSingleThreadExecutor(), FirebaseInstallations.getInstance(app));
                    instance = config;
                }
            }
        }
        return config;
    }

    /** Sets the in-app default values (key to string value). */
    public void setDefaults(Map<String, String> defaults) {
        defaultValues.clear();
        defaultValues.putAll(defaults);
    }

    /** Stores the fetch settings (seconds); there is no server, so they only show in getInfo. */
    public void setConfigSettings(long fetchTimeoutInSeconds, long minimumFetchIntervalInSeconds) {
        this.fetchTimeoutInSeconds = fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    /** Answers the fetch state and settings. */
    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(fetchTimeoutInSeconds, minimumFetchIntervalInSeconds);
    }

    /** Returns the parameter as a long; a value that is not a number gives 0. */
    public long getLong(String key) {
        String value = valueOf(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                // Falls through to the static default, as Firebase does.
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }

    /**
     * Returns the parameter as a boolean: 1, true, t, yes, y or on (any case) give true, anything
     * else (or no value) false, as Firebase does.
     */
    public boolean getBoolean(String key) {
        String value = valueOf(key);
        return value != null && value.trim().matches("(?i)^(1|true|t|yes|y|on)$");
    }

    /** Returns the parameter as a double; a value that is not a number gives 0. */
    public double getDouble(String key) {
        String value = valueOf(key);
        if (value != null) {
            try {
                return Double.parseDouble(value.trim());
            } catch (NumberFormatException e) {
                // Falls through to the static default, as Firebase does.
            }
        }
        return DEFAULT_VALUE_FOR_DOUBLE;
    }

    /** Returns the parameter as a string; no value gives the empty string, as Firebase does. */
    public String getString(String key) {
        String value = valueOf(key);
        return value != null ? value : "";
    }

    private String valueOf(String key) {
        String value = activatedValues.get(key);
        if (value == null) {
            value = defaultValues.get(key);
        }
        // Defaults put into the defaults cache as a snapshot (setDefaultsAsync's way) count too.
        Object defaults = configClient.getBlocking();
        if (value == null && defaults instanceof ConfigSnapshot) {
            value = ((ConfigSnapshot) defaults).getString(key);
        }
        return value;
    }
}
