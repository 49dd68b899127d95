/*
 * Packs many small deferred jobs into one Runnable, whose run chooses a job by taskId and casts
 * target to the type that job needs. Ids 0 to 28 each have their own case, and any other id falls
 * to the default case, which broadcasts driving statistics. Cases 14, 15 and 17 call private
 * helpers: deliverPending, refreshInvalidation (which uses queryInvalidatedTableIds) and
 * runQueuedTasks. Both fields are final and no other state is kept, so several cases post this
 * same instance again to repeat the job: on a failed queued task, on each animation frame, or
 * every three seconds.
 */
package app.light;

import app.navigation.CompletionHandler;
import app.navigation.ScreenType;

import app.model.LocationFix;
import app.model.Odometer;

import app.dispatch2.DispatchingContinuation;

import app.sets.EmptySetHolder;
import app.sets.ScopeHelper;

import app.util2.InteropUtils;

import app.setbuild.InvalidationSet;

import app.cache.CacheRefresher;
import app.cache.CacheStamp;

import app.installs.CacheConfig;

import app.screens.ActivityBindingBase;
import app.screens.PoiList;
import app.screens.ScreenFragment;

import app.collection.SearchTextWatcher;
import app.collection.SparseMap;

import app.hints.TaggedWrapper;

import app.adid.ConversionTracking;
import app.adid.FloatingIconHost;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.C_2;
import androidx.lifecycle.Lifecycle.State;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.media.ProgressiveLoader;
import app.media.SampleStore;

import app.db.ChangeTracker;
import app.db.TripViewModelContract;

import app.billing.BillingClientCore;
import app.billing.BillingConnection;
import app.billing.BillingOutcome;
import app.billing.ResetTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.TextInputLayout;

import app.compose.RemindBeforeUnit;

import app.sqlite.SqlDatabase;
import app.sqlite.SupportStatement;

import app.favourites.HazeCameraListener;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

import app.actionbar.ToolbarMenuController;
import androidx.appcompat.view.WindowCallbackWrapper;

import app.widget.MessageInfo2;

import app.dashboard.ui.AppUtils;

import app.core2.PositionTracker;
import app.core2.UserDataSynchronizer;

import kotlin.jvm.internal.Intrinsics;
import app.tasks.QueuedTask;
import app.tasks.TaskGroup;
import app.tasks.TaskScheduler;
import app.home.AgreementsData;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.debug.DebugLog;
import app.ui.UiController;
import app.tracking.RetryScheduler;
import app.scroll.FastScrollController;
import account.sync.ImageLoaderBuilder;
import app.timing.TimedEntry;
import app.chunk.Callback;
import app.extract.ExtractorHolder;
import app.parse.StreamParser;
import app.iteration.EntryIterator;
import app.query.RawQuery;
import app.camera.CameraCallback;
import app.menu.MenuModel;
import app.autoscroll.AutoScroller;
import app.autoscroll.ScrollRamp;
import app.viewcompat.ViewHelper;
import app.drag.DragController;
import app.gps.BillingManager;
import app.stats.StatsDefaults;
import app.support.ParcelableChunk;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class DeferredTask implements Runnable {
    /**
     * Chooses the case in run; a target of the wrong type for its id fails with ClassCastException
     * at the cast.
     */
    public final int taskId;
    public final Object target;

    public DeferredTask(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Swaps the value out of f and resets f to k while holding the lock on a, then calls j after
     * the lock is released, so j never runs under that lock.
     */
    private final void deliverPending() {
        Object pending;
        synchronized (((C_2) target).a) {
            pending = ((C_2) target).f;
            ((C_2) target).f = C_2.k;
        }
        ((C_2) target).j(pending);
    }

    /**
     * Notifies every registered observer of the table ids that the modification log marks as
     * invalidated. It does nothing when the tracker cannot initialize, when no refresh is pending,
     * or when a transaction is already open.
     */
    private final void refreshInvalidation() {
        Lock lock = ((ChangeTracker) target).database.closeLock.readLock();
        Intrinsics.checkNotNullExpressionValue(lock, "readWriteLock.readLock()");
        // The read side of closeLock is held for the whole check and query; the finally block
        // releases it on every path, including the early returns.
        lock.lock();
        Set set;
        try {
            // compareAndSet clears pendingRefresh atomically, so of two concurrent runs only one
            // gets past this check for a single request.
            if (!((ChangeTracker) target).ensureInitialized() || !((ChangeTracker) target).pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            // The query and the cleanup statement run inside a transaction of their own, which
            // commits only if queryInvalidatedTableIds returns without throwing.
            if (!((ChangeTracker) target).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                SqlDatabase writableDb = ((ChangeTracker) target).database.getOpenHelper().getWritableDatabase();
                writableDb.beginTransaction();
                try {
                    set = queryInvalidatedTableIds();
                    writableDb.setTransactionSuccessful();
                } finally {
                    writableDb.endTransaction();
                }
            } else {
                // Skipped while a transaction is open
                return;
            }
        } catch (IllegalStateException | SQLiteException e1) {
            // On a closed or failing database the set falls back to empty, so the step below
            // notifies no one.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e1);
            set = EmptySetHolder.EMPTY;
        } finally {
            lock.unlock();
            ((ChangeTracker) target).getClass();
        }
        // Each observer's onInvalidated receives the same set. Holding the observers lock keeps
        // the map from changing during the loop.
        if (!((Collection) set).isEmpty()) {
            ChangeTracker owner = (ChangeTracker) target;
            synchronized (owner.observers) {
                Iterator iterator = owner.observers.iterator();
                while (true) {
                    EntryIterator entry = (EntryIterator) iterator;
                    if (entry.hasNext()) {
                        ((TripViewModelContract) ((Map.Entry) entry.next()).getValue()).onInvalidated(set);
                    } else {
                        break;
                    }
                }
            }
        }
    }

    /**
     * Drains the TaskScheduler one task at a time until awaitNextTask returns null, which ends
     * this worker run. Timing is logged only when FINE logging is enabled.
     */
    private final void runQueuedTasks() {
        while (true) {
            TaskScheduler queue = (TaskScheduler) target;
            TaskScheduler queue1 = queue;
            QueuedTask task;
            synchronized (queue) {
                // Only fetching the next task happens under the scheduler's lock; the task itself
                // runs after the lock is released.
                task = queue1.awaitNextTask();
            }
            if (task == null) {
                return;
            }
            TaskGroup runnable = task.group;
            Intrinsics.checkNotNull(runnable);
            boolean loggable = false;
            TaskScheduler queue2 = (TaskScheduler) target;
            if (TaskScheduler.logger.isLoggable(Level.FINE)) {
                loggable = true;
            }
            // startNanos stays -1 when logging is off; it is read only on logged paths, so that
            // value never reaches a duration.
            long startNanos = -1L;
            if (loggable) {
                TaggedWrapper tag = runnable.scheduler.backend;
                startNanos = System.nanoTime();
                InteropUtils.log(task, runnable, "starting");
            }
            try {
                // A failure escapes the loop, so before the throw this same runnable is submitted
                // to the backend executor again, and that new run drains the remaining tasks.
                TaskScheduler.runTask(queue2, task);
            } catch (Throwable e1) {
                try {
                    // Keep the worker alive before propagating the failure
                    ((ThreadPoolExecutor) queue2.backend.executor).execute(this);
                    // The failure log in finally is written before the rethrown Throwable leaves
                    // this method.
                    throw e1;
                } finally {
                    if (loggable) {
                        TaggedWrapper tag = runnable.scheduler.backend;
                        InteropUtils.log(task, runnable, Intrinsics.stringPlus("failed a run in ", InteropUtils.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            }
            if (loggable) {
                TaggedWrapper tag = runnable.scheduler.backend;
                InteropUtils.log(task, runnable, Intrinsics.stringPlus("finished run in ", InteropUtils.formatDuration(System.nanoTime() - startNanos)));
            }
        }
    }

    /**
     * Reads column 0 of every row whose invalidated flag is 1 into a set. If any ids are found, it
     * runs cleanupStatement before returning the built set. When cleanupStatement is null and ids
     * were found, IllegalStateException is thrown; an empty result skips that check.
     */
    public InvalidationSet queryInvalidatedTableIds() {
        ChangeTracker owner = (ChangeTracker) target;
        InvalidationSet ids = new InvalidationSet();

        Cursor cursor = owner.database.query(new RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 8));

        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } catch (Throwable e1) {
            // If reading throws, closeFinally closes the cursor with the failure attached and the
            // original Throwable still propagates; the normal path closes it below.
            try {
                throw e1;
            } finally {
                AppUtils.closeFinally(cursor, e1);
            }
        }

        cursor.close();

        InvalidationSet idsResult = ScopeHelper.build(ids);

        if (!idsResult.backing.isEmpty()) {
            if (((ChangeTracker) target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SupportStatement statement = ((ChangeTracker) target).cleanupStatement;

            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            statement.execute();

            return idsResult;
        }

        return idsResult;
    }

    @Override
    public final void run() {
        // Each case returns right after its work, so no case falls through into the next.
        switch (taskId) {
            case 0: {
                LightManager lightManager;
                // Only clearing dimTask happens under the LightManager lock; onEvent is reset and
                // applyDim runs after the lock is released.
                synchronized ((LightManager) target) {
                    lightManager = (LightManager) target;
                    lightManager.dimTask = null;
                }
                lightManager.onEvent = false;
                lightManager.applyDim();
                return;
            }
            case 1: {
                AgreementsData homeMap = (AgreementsData) target;
                homeMap.getClass();
                ReleaseLog log = ReleaseLogHolder.releaseLog;
                DebugLog.trace("HS gF");
                // The navigation runs only while lifecycle.c equals RESUMED; in any other state
                // this run does nothing.
                if (homeMap.lifecycle.c != State.RESUMED) {
                    return;
                }
                ScreenType mode = ScreenType.HomeMapOnly;
                homeMap.navigator.navigate(mode, null);
                DebugLog.trace("HS cFT");
                // After navigating, the fallback timer is cancelled and dropped so that it cannot
                // fire too.
                TimerTask timerTask = homeMap.fallbackTimer;
                if (timerTask != null) {
                    timerTask.cancel();
                }
                homeMap.fallbackTimer = null;
                // getAndSet(true) returns false only the first time, so the trace is written at
                // most once per refreshGate.
                if (!homeMap.refreshGate.started.getAndSet(true)) {
                    DebugLog.trace("HSLRB uBR");
                }
                return;
            }
            case 2: {
                CacheRefresher cache = (CacheRefresher) target;
                boolean canStart;
                // canConnect is checked and connectionRunning is set in one block under the
                // cache's lock, so two runs cannot both start a connection; the inner synchronized
                // on the same object is reentrant.
                synchronized (cache) {
                    canStart = cache.canConnect();
                    if (canStart) {
                        synchronized (cache) {
                            cache.connectionRunning = true;
                        }
                    }
                }
                if (!canStart) {
                    return;
                }
                CacheStamp stamp = cache.metadata.getBackoff();
                // While the current time is before backoffEnd, the fetch is skipped and retryLater
                // is called instead.
                if (new Date(cache.clock.currentTimeMillis()).before(stamp.backoffEnd)) {
                    cache.retryLater();
                } else {
                    CacheConfig installations = (CacheConfig) cache.installations;
                    Task idTask = installations.getId();
                    Task tokenTask = installations.getToken();
                    // whenAllComplete finishes once both the id task and the token task have
                    // finished, whether they succeeded or failed. The continuation then runs on
                    // cache.executor.
                    Task bothTask = Tasks.whenAllComplete(idTask, tokenTask);
                    Task streamTask = bothTask.continueWithTask(cache.executor, new DispatchingContinuation(cache, idTask, tokenTask, 3));
                    // The completion handler is attached through whenAllComplete, so it runs even
                    // when streamTask fails.
                    Tasks.whenAllComplete(streamTask).continueWith(cache.executor, new CompletionHandler(7, cache, streamTask));
                }
                return;
            }
            case 3: {
                // Clicks the end icon of the text input layout, then jumpDrawablesToCurrentState
                // shows its new drawable state at once, without a state animation.
                View view = ((TextInputLayout) target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 4: {
                UiController ui = (UiController) target;
                Object state = ui.state;
                ui.refresh();
                return;
            }
            case 5:
                ((ScreenFragment) target).applyPending();
                return;
            case 6: {
                ViewGroup group = ((ActivityBindingBase) target).container;
                group.focusableViewAvailable(group);
                return;
            }
            case 7:
                synchronized (this) {
                    androidx.preference.PreferenceGroupAccess.idRecycleCache((PreferenceGroup) target).clear();
                }
                return;
            case 8:
                ((PoiList) target).reload();
                return;
            case 9:
                // Works only while the scheduler is started. All reads and writes happen under its
                // lock, which notify also requires.
                synchronized (((RetryScheduler) target).lock) {
                    RetryScheduler scheduler = (RetryScheduler) target;
                    if (scheduler.started) {
                        Context context = (Context) scheduler.context;
                        HashMap registry = ConversionTracking.registry;
                        // With no ConnectivityManager available, the device is treated as
                        // connected.
                        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService("connectivity");
                        boolean connected;
                        if (connectivity != null) {
                            NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
                            connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                        } else {
                            connected = true;
                        }
                        // When connected and no retry is pending, pending items are queued and the
                        // retry time is saved. retryPending is set so that later runs skip this
                        // until it is cleared, and one thread waiting on the lock is woken.
                        if (connected && !((RetryScheduler) target).retryPending) {
                            ((LinkedList) ((RetryScheduler) target).queue).addAll(((FloatingIconHost) ((RetryScheduler) target).store).loadPending());
                            ((Context) ((RetryScheduler) target).context).getSharedPreferences("google_conversion", 0).edit()
                                    .putLong("last_retry_time", System.currentTimeMillis()).commit();
                            ((RetryScheduler) target).retryPending = true;
                            ((RetryScheduler) target).lock.notify();
                        }
                    }
                }
                return;
            case 10: {
                FastScrollController state = (FastScrollController) target;
                int animationState = state.animationState;
                ValueAnimator animator = state.fadeAnimator;
                // State 1 cancels the running animator first, state 2 goes straight to the fade,
                // and any other state leaves the animator alone.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                // Sets state 3 and animates from the current animated value down to 0 over 500 ms;
                // for example, a half-faded 0.6 goes to 0.
                state.animationState = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 11:
                androidx.recyclerview.widget.StaggeredGridAccess.checkForGaps((StaggeredGridLayoutManager) target);
                return;
            case 12: {
                ImageLoaderBuilder loader = (ImageLoaderBuilder) target;
                loader.getClass();
                long now = System.currentTimeMillis();
                int index = 0;
                // Marks entries older than the expiry window as deleted
                while (true) {
                    // list.size() is read again on each pass, so the loop always compares index
                    // against the map's current size.
                    SparseMap list = (SparseMap) loader.current;
                    if (index >= list.size()) {
                        return;
                    }
                    TimedEntry entry = (TimedEntry) list.get(list.keyAt(index));
                    // Uses a strict comparison: an entry exactly 1195000 ms old is kept, and one
                    // at 1195001 ms is marked.
                    if (entry != null && now - entry.timestamp > 1195000L) {
                        Object[] objects = list.values;
                        Object current = objects[index];
                        Object deleted = SearchTextWatcher.DELETED;
                        // Entries are marked DELETED in the values array and garbage is set,
                        // instead of being removed, so the indexes do not shift during this loop.
                        if (current != deleted) {
                            objects[index] = deleted;
                            list.garbage = true;
                        }
                    }
                    index++;
                }
            }
            case 13: {
                // The rebind of a data binding: its pending bindings are executed.
                ((androidx.databinding.ViewDataBinding) target).executePendingBindings();
                return;
            }
            case 14:
                this.deliverPending();
                return;
            case 15:
                this.refreshInvalidation();
                return;
            case 16: {
                // Puts the client back to state 0, logs the failure with the timeout result, and
                // hands that same result to the connection's deliver.
                BillingConnection connection = (BillingConnection) target;
                BillingClientCore client = connection.client;
                client.setState(0);
                BillingOutcome result = ResetTask.timeoutResult;
                client.logFailure(24, 6, result);
                connection.deliver(result);
                return;
            }
            case 17:
                this.runQueuedTasks();
                return;
            case 18: {
                ProgressiveLoader mediaLoader = (ProgressiveLoader) target;
                SampleStore[] stores = mediaLoader.sampleStores;
                int length = stores.length;
                // Each sample store is reset, and any open session is released with the store's
                // dispatcher; session and format are then nulled so that they are not released
                // twice.
                for (int i = 0; i < length; i++) {
                    SampleStore store = stores[i];
                    store.reset(true);
                    Callback callback = store.session;
                    if (callback != null) {
                        callback.release(store.dispatcher);
                        store.session = null;
                        store.format = null;
                    }
                }
                // The extractor is released and dropped only if one exists, while input is cleared
                // in every case.
                ExtractorHolder holder = mediaLoader.extractorHolder;
                StreamParser parser = (StreamParser) holder.extractor;
                if (parser != null) {
                    parser.release();
                    holder.extractor = null;
                }
                holder.input = null;
                return;
            }
            case 19: {
                RemindBeforeUnit view1 = (RemindBeforeUnit) target;
                // Removes any other queued post of this runnable from the view, so the re-dispatch
                // below happens once per run.
                view1.removeCallbacks(this);
                MotionEvent event = view1.lastMotionEvent;
                if (event != null) {
                    boolean isMouse = event.getToolType(0) == 3;
                    int actionMasked = event.getActionMasked();
                    // For a mouse (tool type 3) nothing is re-sent after HOVER_EXIT (10) or UP
                    // (1); for other tools, only after UP.
                    if (isMouse ? (actionMasked != 10 && actionMasked != 1) : (actionMasked != 1)) {
                        // HOVER_MOVE (7) and HOVER_ENTER (9) are re-sent as HOVER_MOVE; everything
                        // else as MOVE (2). For example, a mouse HOVER_ENTER becomes 7, and a
                        // finger DOWN becomes 2.
                        int action = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                        RemindBeforeUnit view2 = (RemindBeforeUnit) target;
                        view2.dispatchMotion(event, action, view2.lastEventTime, false);
                    }
                    return;
                }
                return;
            }
            case 20: {
                HazeCameraListener lis = (HazeCameraListener) target;
                CameraCallback cameraCallback = lis.callback;
                lis.registry.register(lis);
                return;
            }
            case 21: {
                ToolbarMenuController controller = (ToolbarMenuController) target;
                WindowCallbackWrapper windowCallback = controller.windowCallback;
                Menu menu = controller.getMenu();
                MenuModel wrapper;
                // Change dispatch is paused only when the menu is a MenuModel, so the rebuild
                // below is not reported item by item.
                if (menu instanceof MenuModel) {
                    wrapper = (MenuModel) menu;
                } else {
                    wrapper = null;
                }
                if (wrapper != null) {
                    wrapper.stopDispatchingChanges();
                }
                try {
                    menu.clear();
                    // If the window callback rejects either creating or preparing panel 0, the
                    // menu is cleared again so that no half-built menu remains.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    // Dispatching restarts in finally, so it resumes even when building the menu
                    // throws.
                    if (wrapper != null) {
                        wrapper.startDispatchingChanges();
                    }
                }
                return;
            }
            case 22: {
                AutoScroller scroller = (AutoScroller) target;
                // Once animating is false, the repost at the end stops and this loop ends.
                if (!scroller.animating) {
                    return;
                }
                ScrollRamp ramp = scroller.ramp;
                // The first run after a reset restarts the ramp: it records the start time, clears
                // stopTime and sets lastTime, which the check below needs to be nonzero.
                if (scroller.needsReset) {
                    scroller.needsReset = false;
                    long start = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                    ramp.stopTime = -1L;
                    ramp.lastTime = start;
                    ramp.stopValue = 0.5f;
                }
                // Stops after the ramp-down time following stopTime has passed, or when
                // shouldAnimate says no; in both cases there is no repost.
                if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration || !scroller.shouldAnimate()) {
                    scroller.animating = false;
                } else {
                    boolean needsCancel = scroller.needsCancel;
                    View targetView = scroller.targetView;
                    // A pending cancel is sent once to the target view as a synthetic
                    // ACTION_CANCEL (3) at the current time; the event is then recycled.
                    if (needsCancel) {
                        scroller.needsCancel = false;
                        long uptimeMillis;
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis = SystemClock.uptimeMillis(), uptimeMillis, 3, 0.0f, 0.0f, 0);
                        targetView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    if (ramp.lastTime == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    float value = ramp.getValueAt(now);
                    long elapsed = now - ramp.lastTime;
                    ramp.lastTime = now;
                    // The factor 4v − 4v² peaks at 1 when v is 0.5. For example, v = 0.25, 16 ms
                    // elapsed and targetVelocity 2 give 16 × 0.75 × 2 = 24 pixels.
                    int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * ramp.targetVelocity);
                    scroller.listView.scrollListBy(delta);
                    WeakHashMap animatorMap = ViewHelper.animatorMap;
                    // Posting this same instance for the next animation frame keeps scrolling
                    // until a run turns animating off.
                    targetView.postOnAnimation(this);
                }
                return;
            }
            case 23:
                ((DragController) target).setDragState(0);
                return;
            case 24: {
                // Hands the billing manager a new e_2 built from this task and 18 to run on the
                // main thread.
                com.google.android.material.timepicker.e_2 r = new com.google.android.material.timepicker.e_2(this, 18);
                BillingManager bm = (BillingManager) target;
                bm.runOnMainThread(r);
                return;
            }
            case 25: {
                ViewPager p = (ViewPager) target;
                // The scroll state is reset to 0 before populate rebuilds the pages.
                androidx.viewpager.widget.ViewPagerAccess.setScrollState(p, 0);
                androidx.viewpager.widget.ViewPagerAccess.populate(p);
                return;
            }
            case 26: {
                MessageInfo2 inf = (MessageInfo2) target;
                // Clears the pending update reference before refreshing, so a new update can be
                // queued after this one.
                inf.pendingStateUpdate = null;
                inf.drawableStateChanged();
                return;
            }
            case 27: {
                SearchView.SearchAutoComplete search = (SearchView.SearchAutoComplete) target;
                // The keyboard is shown only if a show request is pending; the flag is then
                // cleared so that one request shows it only once.
                if (androidx.appcompat.widget.SearchViewAccess.hasPendingShowSoftInput(search)) {
                    ((InputMethodManager) search.getContext().getSystemService("input_method")).showSoftInput(search, 0);
                    androidx.appcompat.widget.SearchViewAccess.setPendingShowSoftInput(search, false);
                }
                return;
            }
            case 28: {
                Toolbar tl = (Toolbar) target;
                tl.showOverflowMenu();
                return;
            }
            // Reached by any taskId outside 0 to 28. It wraps the tracker's current statistics and
            // last fix in ParcelableChunk objects and sends them in an app-local broadcast.
            default: {
                UserDataSynchronizer sync = (UserDataSynchronizer) target;
                PositionTracker tracker = sync.appData.positionTracker;
                Context context = sync.context;
                Odometer odometer = tracker.statistics;
                LocationFix location = tracker.lastFix;
                int mode = StatsDefaults.mode;
                Intent intent = new Intent("com.welrira.ui.components.REFRESH_DRIVING_STATS");
                intent.putExtra("param.analyzer_data", ParcelableChunk.wrap(odometer));
                intent.putExtra("param.location_info", ParcelableChunk.wrap(location));
                LocalBroadcastManager hub = LocalBroadcastManager.getInstance(context);
                hub.sendBroadcast(intent);
                // Re-posts itself to refresh the stats periodically
                sync.handler.postDelayed(this, 3000L);
                return;
            }
        }
    }

    /**
     * Builds the dim task (id 0) for a LightManager.
     */
    public DeferredTask(LightManager target) {
        this.taskId = 0;
        this.target = target;
        System.currentTimeMillis();
    }
}
