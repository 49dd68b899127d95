/*
 * Counts the app's live entry points under one static lock and drives AppInitializer's hooks from
 * that count. The first registration of any kind starts dependencies, and the first scoped one
 * starts services. When the last scoped one leaves, callbacks are unregistered, and when the list
 * empties, dependencies stop. All activities share one ActivityEntryPoint, created with the first
 * activity and unregistered when the last is destroyed. Hooks run while the lock is held, so other
 * threads that register or unregister wait for them. As an activity lifecycle callback, only the
 * destroy and save-state events do any work.
 */
package app.lifecycle2;

import kotlin.collections.CollectionsKt;
import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.support.DateFormatter;
import app.transforms.Factory;
import views.ViewUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class EntryPointRegistry implements Application.ActivityLifecycleCallbacks {
    /**
     * Guards registeredEntryPoints and activityEntryPoint. Java monitors are reentrant, so
     * registerActivity and onActivityDestroyed can call the register and unregister methods while
     * already holding it.
     */
    public static final Object lock = new Object();
    /**
     * Shared entry point for all live activities. It is null while no activity is alive.
     */
    public static ActivityEntryPoint activityEntryPoint;
    /**
     * Every entry point currently alive, with no duplicates. Its size and whether it holds scoped
     * entries decide which hooks run.
     */
    public static final ArrayList registeredEntryPoints = new ArrayList<>();
    public static final EntryPointRegistry instance = new EntryPointRegistry();
    /**
     * Must hold an AppInitializer before the first registration, because every hook call casts its
     * content to that type.
     */
    public static final AtomicReference startupHooks = new AtomicReference<>();

    /**
     * The first activity creates the shared ActivityEntryPoint and registers it. Later activities
     * only join its list, so all activities together count as a single scoped entry point.
     */
    public static void registerActivity(Activity activity) {
        synchronized (lock) {
            ActivityEntryPoint activityEntryPointObj = activityEntryPoint;
            if (activityEntryPointObj != null) {
                ReleaseLog logger = ReleaseLogHolder.releaseLog;
                String logSource = "AC oAI ";
                ArrayList activities = activityEntryPointObj.activities;
                logSource += DateFormatter.describe(activity) + ", " + activities.size();
                DebugLog.print(logSource);
                activities.add(activity);
            } else {
                activityEntryPointObj = new ActivityEntryPoint(activity);
                activityEntryPoint = activityEntryPointObj;
                registerEntryPoint(activityEntryPointObj);
            }
        }
    }

    public static void registerEntryPoint(EntryPoint entryPoint) {
        Object lockObject = lock;
        synchronized (lockObject) {
            ReleaseLog logger = ReleaseLogHolder.releaseLog;
            String logSource = "ICTG oAEPC ";
            ArrayList entries = registeredEntryPoints;
            String message = logSource + DateFormatter.describe(entryPoint) + ", " + CollectionsKt.joinToString(entries, ", ", "[", "]", -1, "...", new Factory(17));
            DebugLog.print(message);
            // Registering the same object again is ignored and triggers no hook.
            if (!entries.contains(entryPoint)) {
                entries.add(entryPoint);
                // The first entry point of any kind brings up the dependencies
                if (entries.size() == 1) {
                    Object holder = startupHooks.get();
                    ((AppInitializer) holder).initializeDependencies();
                }
                // Example: a job service registers first, so the size is 1 and dependencies start.
                // An activity entry point then arrives as the only scoped entry, so services
                // start.
                if (entryPoint instanceof ScopedEntryPoint) {
                    int entryCount = 0;
                    for (EntryPoint registered : (ArrayList<EntryPoint>) entries) {
                        if (registered instanceof ScopedEntryPoint) {
                            entryCount++;
                        }
                    }
                    // The first scoped entry point starts the services
                    if (entryCount == 1) {
                        Object holder = startupHooks.get();
                        ((AppInitializer) holder).startServices();
                    }
                }
            }
        }
    }

    public static void unregisterEntryPoint(EntryPoint entryPoint) {
        Object lockObject = lock;
        synchronized (lockObject) {
            ReleaseLog logger = ReleaseLogHolder.releaseLog;
            String logSource = "ICTG oAEPD ";
            ArrayList entries = registeredEntryPoints;
            String message = logSource + DateFormatter.describe(entryPoint) + ", " + CollectionsKt.joinToString(entries, ", ", "[", "]", -1, "...", new Factory(17));
            DebugLog.print(message);
            // An entry point that was never registered is skipped entirely.
            if (entries.remove(entryPoint)) {
                if (entryPoint instanceof ScopedEntryPoint) {
                    boolean hasScoped = false;
                    for (EntryPoint registered : (ArrayList<EntryPoint>) entries) {
                        if (registered instanceof ScopedEntryPoint) {
                            hasScoped = true;
                            break;
                        }
                    }
                    // The last scoped entry point going away unregisters the callbacks
                    if (!hasScoped) {
                        Object holder = startupHooks.get();
                        ((AppInitializer) holder).unregisterCallbacks();
                    }
                }
                // When the last entry of all leaves, this runs after unregisterCallbacks, so
                // callbacks are removed before Koin stops.
                if (registeredEntryPoints.isEmpty()) {
                    Object holder = startupHooks.get();
                    ((AppInitializer) holder).stopDependencies();
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // A destroyed activity is dropped from the shared list. When the list empties, the shared
        // entry point is cleared before it is unregistered, so the next activity creates a fresh
        // one.
        synchronized (lock) {
            ActivityEntryPoint activityEntryPointObj = activityEntryPoint;
            if (activityEntryPointObj != null) {
                ReleaseLog logger = ReleaseLogHolder.releaseLog;
                String description = DateFormatter.describe(activity);
                ArrayList activities = activityEntryPointObj.activities;
                DebugLog.print("AC oAD " + description + ", " + activities.size());
                activities.remove(activity);
                if (activityEntryPointObj.activities.isEmpty()) {
                    activityEntryPoint = null;
                    unregisterEntryPoint(activityEntryPointObj);
                }
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Forwards saved-state events to ViewUtils.
        ViewUtils.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
