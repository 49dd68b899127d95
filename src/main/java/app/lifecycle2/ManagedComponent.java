/*
 * Android lifecycle service base whose create and destroy steps work on the NaviServiceBase it
 * casts itself to, so each concrete subclass must be one. onCreate runs the superclass setup
 * first, posts a CREATED lifecycle event, then registers a local broadcast receiver for the
 * kill-all action. onDestroy first calls the subclass's releaseResources, then removes the service
 * from the entry-point registry, and only then runs the superclass teardown.
 */
package app.lifecycle2;

import android.content.IntentFilter;

import androidx.lifecycle.LifecycleService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welrira.scribe.model.LifecycleState;
import com.welrira.scribe.model.ScreenOrientation;
import com.welrira.scribe.model.events.LifecycleEvent;

import app.core2.CoreServiceReceiver;
import app.core2.NaviServiceBase;
import app.core2.ServiceAction;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public abstract class ManagedComponent extends LifecycleService implements EntryPoint {
    @Override
    public final void onCreate() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("NS oC start " + this);
        // The superclass onCreate must run before the event post and receiver registration below.
        super.onCreate();
        NaviServiceBase naviServiceBase = (NaviServiceBase) this;
        DebugLog.log("ABS oCI");
        naviServiceBase.lifecycleEventBus.post(new LifecycleEvent(naviServiceBase.getClass().getName(), LifecycleState.CREATED, ScreenOrientation.UNKNOWN, "onCreate @ " + naviServiceBase, naviServiceBase + " called onCreate"));
        naviServiceBase.phoneStateReceiver = new CoreServiceReceiver(naviServiceBase, 1);
        // The receiver is kept on the service itself, so later code can reach the same instance.
        LocalBroadcastManager.getInstance(naviServiceBase).registerReceiver(naviServiceBase.phoneStateReceiver, new IntentFilter(ServiceAction.KILL_ALL.actionName));
    }

    @Override
    public final void onDestroy() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("NS oD start " + this);
        // Runs while the service is still registered and before the superclass tears the lifecycle
        // down.
        releaseResources();
        EntryPointRegistry registry = EntryPointRegistry.instance;
        EntryPointRegistry.unregisterEntryPoint(this);
        super.onDestroy();
    }

    public abstract void releaseResources();
}
