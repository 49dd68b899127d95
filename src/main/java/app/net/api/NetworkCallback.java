/*
 * Network listener that refreshes state through a coroutine scope running on the immediate main
 * dispatcher. refresh launches an ActivityBindingBase job in that scope and passes the given
 * deferred to it.
 */
package app.net.api;

import android.content.Context;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;
import analytics.EventTracker;
import app.cache.scope.NcsScope;
import app.gps2.NetworkListener;
import app.gps2.SyncScheduler;
import app.jobs.JobExecutor;
import app.net.server.IdleServerConnector;
import app.receiver.NotificationBuilder;
import app.settings.prefs.PackagePreferenceStore;
import network.NetworkState;

public final class NetworkCallback implements NetworkListener {
    public final NcsScope scope;
    public final Context context;
    public final NotificationBuilder connectivity;

    public NetworkCallback(Context context, NotificationBuilder connectivity, SyncScheduler syncScheduler, PackagePreferenceStore settingsStore, EventTracker eventTracker, IdleServerConnector idleServerConnector, JobExecutor jobExecutor) {
        this.context = context;
        this.connectivity = connectivity;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The immediate main dispatcher runs a job at once, without posting it, when launched from
        // the main thread. A refresh called there therefore starts its job before returning.
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        this.scope = new NcsScope(mainDispatcher);
    }

    public static final void handleState(NetworkCallback callback, NetworkState state, kotlinx.coroutines.Deferred deferred) {
    }

    public final void refresh(kotlinx.coroutines.Deferred deferred) {
        // Each call launches a separate job, and nothing here cancels an earlier one, so rapid
        // network events can leave several running at once.
        NcsScope.launchInScope(this.scope, null, new ActivityBindingBase(this, deferred, null), 3);
    }

    @Override
    public void setNetworkEnabled(boolean z) {

    }

    @Override
    public void onNetworkAvailable(Network network) {
        Intrinsics.checkNotNull(null);
        refresh(null);
    }

    @Override
    public void onNetworkLost(Network network) {
        Intrinsics.checkNotNull(null);
        refresh(null);
    }

    @Override
    public void onNetworkActive() {
        Intrinsics.checkNotNull(null);
        refresh(null);
    }

}
