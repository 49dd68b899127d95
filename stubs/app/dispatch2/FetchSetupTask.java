package app.dispatch2;

import app.fetch.FetchSettings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

/**
 * Stand-in for the task of Firebase Remote Config's setConfigSettingsAsync (firebase-config is not
 * available to this build): stores the fetch timeout and minimum fetch interval on the remote
 * config, run on its executor.
 */
public final class FetchSetupTask implements Callable<Void> {
    public final int kind;
    public final FirebaseRemoteConfig config;
    public final FetchSettings settings;

    public FetchSetupTask(int kind, FirebaseRemoteConfig config, FetchSettings settings) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.setConfigSettings(settings.fetchTimeout, settings.minimumFetchInterval);
        return null;
    }
}
