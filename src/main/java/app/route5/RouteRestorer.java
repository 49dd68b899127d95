/*
 * Keeps the last saved route request and definition in memory under one lock, and ties them to a
 * restoration file in the app's files directory. Its own work runs on a single-thread executor
 * through the CancellableExecutor base. saveRoute stores both parts, onRouteUpdated replaces only
 * the request when the registered ListenerSet reports a change, and clearRestoredRoute drops both
 * and queues a task. RouteCalculationJob reads the stored request from here.
 */
package app.route5;

import app.crypto.CipherProvider;
import app.listeners.ContextRegistrar;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.RouteDefinition;
import app.model.RouteRequest;
import app.permission.HideRunnable;
import app.route.ActiveRoute;
import app.activity.ToastHelper;
import concurrent.executors.CancellableExecutor;
import concurrent.executors.SingleThreadExecutors;
import debug.DebugLog;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;

public final class RouteRestorer extends CancellableExecutor implements RouteListener {
    public final ContextRegistrar appConfig;
    /**
     * Guards declaration, definition, routeSaved and firstRestore.
     */
    public final Object lock;
    /**
     * restorationRouteDefinition in the app's files directory; only the path is built here.
     */
    public final File restorationFile;
    /**
     * True at construction and after clearRestoredRoute, and false once saveRoute runs.
     */
    public boolean firstRestore;
    public RouteRequest declaration;
    public RouteDefinition definition;
    public final CipherProvider storage;
    public boolean routeSaved;

    public RouteRestorer(Context context, ToastHelper toastHelper, ContextRegistrar appConfig, SingleThreadExecutors executor, CipherProvider cipherProvider, ListenerSet listeners) {
        super(executor);
        this.appConfig = appConfig;
        this.storage = cipherProvider;
        this.lock = new Object();
        File filesDir = context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        this.restorationFile = new File(filesDir, "restorationRouteDefinition");
        this.firstRestore = true;
        // Registers itself, so onRouteUpdated receives request changes from that ListenerSet.
        listeners.addListener(this);
    }

    public final void clearRestoredRoute() {
        synchronized (this.lock) {
            ReleaseLog releaseLog = ReleaseLogHolder.instance;
            DebugLog.log("RR rR");
            this.declaration = null;
            this.definition = null;
            this.routeSaved = false;
            this.firstRestore = true;
            // Queued while still holding the lock, so the task is submitted only after the fields
            // are cleared.
            execute(new HideRunnable(this, 14));
        }
    }

    public final boolean isRestorationSaved() {
        boolean z;
        synchronized (this.lock) {
            ReleaseLog releaseLog = ReleaseLogHolder.instance;
            DebugLog.log("RR sRS " + this.routeSaved);
            z = this.routeSaved;
        }
        return z;
    }

    public final void saveRoute(ActiveRoute activeRoute) {
        Intrinsics.checkNotNullParameter(activeRoute, "route");
        synchronized (this.lock) {
            ReleaseLog releaseLog = ReleaseLogHolder.instance;
            DebugLog.log("RR sR " + activeRoute);
            // Stores both parts but leaves routeSaved unchanged.
            this.firstRestore = false;
            this.declaration = activeRoute.declaration;
            this.definition = activeRoute.definition;
        }
    }

    @Override
    public void onRouteUpdated(RouteRequest routeRequest) {
        synchronized (this.lock) {
            ReleaseLog releaseLog = ReleaseLogHolder.instance;
            DebugLog.log("RR oCRDC " + routeRequest);
            // Replaces only the request and keeps the stored definition.
            this.declaration = routeRequest;
        }
    }
}
