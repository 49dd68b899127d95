package app.net.api;

import android.content.Context;
import android.net.Network;

import Uf.Intrinsics;
import analytics.EventTracker;
import app.cache.scope.NcsScope;
import app.gps2.NetworkListener;
import app.gps2.SyncScheduler;
import app.jobs.JobExecutor;
import app.net.server.IdleServerConnector;
import app.receiver.NotificationBuilder;
import app.settings.prefs.PackagePreferenceStore;
import uh.I_2;

/**
 * Network listener that launches a refresh job in its own scope on every change in availability.
 */
public final class NetworkCallback implements NetworkListener {
    public final NcsScope scope;
    public final Context context;
    public final NotificationBuilder connectivity;

    public NetworkCallback(Context context, NotificationBuilder connectivity, SyncScheduler syncScheduler, PackagePreferenceStore settingsStore, EventTracker eventTracker, IdleServerConnector idleServerConnector, JobExecutor jobExecutor) {
        this.context = context;
        this.connectivity = connectivity;
        Bh.e_2 defaultDispatcher = I_2.a;
        vh.c_2 mainDispatcher = zh.m.a.A;
        this.scope = new NcsScope(mainDispatcher);
    }

    public static final void handleState(NetworkCallback callback, NetworkState state, uh.l_2 deferred) {
    }

    /**
     * Each call launches a new job. Calls are not merged.
     */
    public final void refresh(uh.l_2 deferred) {
        NcsScope.launchInScope(this.scope, null, new ActivityBindingBase(this, deferred, null), 3);
    }

    @Override
    public void setNetworkEnabled(boolean z) {

    }

    @Override
    public void onNetworkAvailable(Network network) {
        Intrinsics.d(null);
        refresh(null);
    }

    @Override
    public void onNetworkLost(Network network) {
        Intrinsics.d(null);
        refresh(null);
    }

    @Override
    public void onNetworkActive() {
        Intrinsics.d(null);
        refresh(null);
    }

}
