package app.update;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.map.startup.UpdateStateListener;

/**
 * Stand-in for Google Play's in-app update manager (Play Core "app-update"): offering an update
 * needs the Play Store service at run time, which this build does not talk to. There is no update
 * to offer: the update info request fails, so the callers' success listeners never run and no
 * update prompt is shown; completing an update fails the same way. Download-state listeners are
 * kept but never called. (The real library, com.google.android.play:app-update, could replace
 * this class once UpdateStateListener implements its InstallStateUpdatedListener.)
 */
public class AppUpdateManager extends R6.e_2 {
    private final Context context;
    private final Set<UpdateStateListener> listeners = new CopyOnWriteArraySet<>();

    public AppUpdateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Fails: in-app updates are not available in this build. */
    public Task<Object> getAppUpdateInfo() {
        return Tasks.forException(unavailable());
    }

    /** Fails: there is never a downloaded update to install. */
    public Task<Void> completeUpdate() {
        return Tasks.forException(unavailable());
    }

    public void registerListener(UpdateStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(UpdateStateListener listener) {
        listeners.remove(listener);
    }

    private UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("In-app updates are not available for " + context.getPackageName());
    }

    /** The minified name of registerListener (R6.e_2), as the update checks call it. */
    @Override
    public void c(UpdateStateListener listener) {
        registerListener(listener);
    }
}
