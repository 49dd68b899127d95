package app.tasks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;

import java.util.concurrent.Callable;

/**
 * Stand-in for the info task of Firebase Remote Config's ensureInitialized (firebase-config is
 * not available to this build): reads the remote config's info (last fetch, settings) on its
 * executor.
 */
public final class RouteTask implements Callable<FirebaseRemoteConfigInfo> {
    public final FirebaseRemoteConfig config;
    public final int kind;

    public RouteTask(FirebaseRemoteConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public FirebaseRemoteConfigInfo call() {
        return config.getInfo();
    }
}
