/*
 * Routes activity results to a set of listeners and owns the two result launchers of the attached
 * activity. attach moves the host activity into the listener set and registers both launchers
 * against it. dispatchResult hands each result, with the current requestCode, to a copy of the
 * listener set. release stops the executor base, unregisters the launchers and empties the set, so
 * the launchers exist only between attach and release.
 */
package app.permission;

import androidx.activity.result.contract.ActivityResultContracts;

import concurrent.executors.CancellableExecutor;
import concurrent.executors.MainThreadExecutor;
import app.core3.BottomPanelHolder;
import result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultDispatcher extends CancellableExecutor implements DialogListener {
    /**
     * IntentSender launcher set by attach; it is null until then, or when the registrar's kind is
     * not 16.
     */
    public final AtomicReference launcherFirst = new AtomicReference();
    /**
     * Plain activity-start launcher, set by attach right after launcherFirst.
     */
    public final AtomicReference launcherSecond = new AtomicReference();
    public final AtomicReference hostActivity = new AtomicReference();
    /**
     * Released at the end of every dispatchResult, whether or not a listener throws.
     */
    public final Semaphore resultLock = new Semaphore(1);
    /**
     * Every access synchronizes on the set itself, and iteration only happens over copies.
     */
    public final HashSet listeners = new HashSet();
    public final AtomicInteger requestCode = new AtomicInteger();
    public final BottomPanelHolder registrar = new BottomPanelHolder(this, 16);
    public final MainThreadExecutor listenerRegistry = new MainThreadExecutor();

    public ActivityResultDispatcher() {
        super(null);
    }

    @Override
    public final void attach(ServiceBoundActivity activity) {
        // The previous host leaves the listener set first, so a replaced activity stops receiving
        // results.
        ServiceBoundActivity removed = (ServiceBoundActivity) this.hostActivity.get();
        if (removed != null) {
            synchronized (this.listeners) {
                this.listeners.remove(removed);
            }
        }
        // Must be set before the launchers are registered, because registration reads hostActivity
        // back through the registrar's target rather than using the parameter.
        this.hostActivity.set(activity);
        synchronized (this.listeners) {
            this.listeners.add(activity);
        }
        // Both launchers are registered on the newly attached activity.
        AtomicReference launcherRef = this.launcherFirst;
        BottomPanelHolder bottomPanelHolder = this.registrar;
        ActivityResultLauncher launcher;
        switch (bottomPanelHolder.kind) {
            case 16: {
                ActivityResultDispatcher owner = (ActivityResultDispatcher) bottomPanelHolder.target;
                // Results of the IntentSender contract go to a ResultCallback with flag 1; any
                // registrar kind other than 16 yields null, which clears the reference.
                launcher = ((ServiceBoundActivity) owner.hostActivity.get()).registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ResultCallback(owner, 1));
                break;
            }
            default: {
                launcher = null;
                break;
            }
        }
        launcherRef.set(launcher);
        launcherRef = this.launcherSecond;
        bottomPanelHolder = this.registrar;
        switch (bottomPanelHolder.kind) {
            case 16: {
                ActivityResultDispatcher owner = (ActivityResultDispatcher) bottomPanelHolder.target;
                // Same lookup for the StartActivityForResult contract, with callback flag 0.
                launcher = ((ServiceBoundActivity) owner.hostActivity.get()).registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(owner, 0));
                break;
            }
            default: {
                launcher = null;
                break;
            }
        }
        launcherRef.set(launcher);
    }

    public final void dispatchResult(ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "activityResult");
        Set snapshot;
        synchronized (this.listeners) {
            // The copy is taken under the lock and iterated outside it. Listener code then runs
            // without holding the lock, and attach or release can change the set mid-loop without
            // a ConcurrentModificationException.
            snapshot = new HashSet(this.listeners);
        }
        // Read once, so every listener in this pass gets the same code.
        int currentCode = this.requestCode.get();
        try {
            for (ActivityResultListener listener : (Set<ActivityResultListener>) snapshot) {
                listener.handleServiceResult(currentCode, activityResult);
            }
        } finally {
            // The semaphore is released even when a listener throws; the exception still
            // propagates afterwards.
            this.resultLock.release();
        }
    }

    @Override
    public final void release() {
        this.destroy();
        ActivityResultLauncher firstLauncher = (ActivityResultLauncher) this.launcherFirst.get();
        if (firstLauncher != null) {
            firstLauncher.unregister();
        }
        ActivityResultLauncher secondLauncher = (ActivityResultLauncher) this.launcherSecond.get();
        if (secondLauncher != null) {
            secondLauncher.unregister();
        }
        synchronized (this.listeners) {
            this.listeners.clear();
        }
    }
}
