/*
 * Sends activity pause and resume events to route stores registered under the activity's canonical
 * class name. On resume, each matching store gets a RouteStoreTask on its own executor. On pause,
 * each matching store is only checked for null. Saving instance state is delegated to a view
 * helper, and the remaining callbacks only check their arguments.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.route5.LastRouteStore;
import app.route5.RouteStoreTask;
import app.view.ViewUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    // Sets of route stores keyed by the canonical class name of their activity
    public final LinkedHashMap callbacksByActivity = new LinkedHashMap();

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LinkedHashMap callbacks = this.callbacksByActivity;
        // Keys are unique, so this copy holds at most one entry. getCanonicalName() returns null
        // for anonymous and local classes, and such an activity matches only a null key.
        LinkedHashMap matching = new LinkedHashMap();
        Iterator entries = callbacks.entrySet().iterator();

        Iterator groups;
        while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            if (Intrinsics.areEqual(activity.getClass().getCanonicalName(), (String)entry.getKey())) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }

        groups = ((Iterable)matching.values()).iterator();

        while(groups.hasNext()) {
            Iterator stores = ((Set)groups.next()).iterator();

            while(stores.hasNext()) {
                LastRouteStore store = (LastRouteStore)stores.next();
                // getClass() here serves only as a null check: a null element in the set throws
                // NullPointerException.
                store.getClass();
            }
        }

    }

    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Same filtering as onActivityPaused, so both callbacks reach the same stores for a given
        // activity.
        LinkedHashMap callbacks = this.callbacksByActivity;
        LinkedHashMap matching = new LinkedHashMap();
        Iterator entries = callbacks.entrySet().iterator();

        Iterator groups;
        while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            if (Intrinsics.areEqual(activity.getClass().getCanonicalName(), (String)entry.getKey())) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }

        groups = ((Iterable)matching.values()).iterator();

        while(groups.hasNext()) {
            Iterator stores = ((Set)groups.next()).iterator();

            while(stores.hasNext()) {
                LastRouteStore store = (LastRouteStore)stores.next();
                store.getClass();
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("LR oAR");
                // The task, built with mode 1, runs on the store's executor rather than inside the
                // lifecycle callback. One task is queued for each matching store.
                store.executor.execute(new RouteStoreTask(store, 1));
            }
        }

    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Only the save hook has work besides argument checks, and all of that work is done by
        // ViewUtils.
        views.ViewUtils.onActivitySaveInstanceState(activity, outState);
    }

    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
