/*
 * Decides when the app is petrified and tells registered LaneHost listeners through a
 * MainThreadExecutor when that changes. Foreground, driving, navigation and background callbacks
 * all recompute the state through updatePetrification under lock. Going to the background
 * schedules a delayed task on a fresh single-thread executor; returning to the foreground cancels
 * it, clears the background flag and recomputes. Listeners added later get a catch-up task
 * reflecting the current state, and the static dispatch helpers and the task classes in this
 * package carry the notifications.
 */
package tasks;

import app.net.transport.ActionConsumer;

import app.util2.ConditionFilter;

import lifecycle.BackgroundListener;
import lifecycle.BackgroundStateSource;
import activity.recognition.ActivityListener;
import lifecycle.ForegroundMonitor;

import activity.recognition.ActivityListenerAdapter;
import activity.recognition.ActivityState;
import activity.recognition.GpsActivityRecognizer;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;

import concurrent.executors.MainThreadExecutor;
import concurrent.executors.NamedThreadFactory;
import concurrent.executors.SingleThreadExecutors;

import app.sms.ThemeUtils;

import app.permission.HideRunnable;

import app.slowdown.HazeTask;

import app.dispatch4.DispatchTask;

import app.host.HostRegistry;
import app.host.LaneHost;
import app.host.NavigatingListener;

import app.lifecycle.BackgroundNotifier;
import app.lifecycle.ForegroundTracker;
import app.lifecycle.LifecycleDispatcher;

import app.analytics3.ApiService;
import app.analytics3.EventBus;

import lifecycle.AppStateObserver;
import lifecycle.TaskLifecycleListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public final class ApplicationPetrificator extends ActivityListenerAdapter implements HostRegistry, NavigatingListener, BackgroundListener, TaskLifecycleListener, ActivityListener {
    /**
     * The unit for the 15-unit delay before the background task runs, so the delay is 15 minutes.
     */
    public static final TimeUnit BACKGROUND_DELAY_UNIT = TimeUnit.MINUTES;
    public static final String TAG = ApplicationPetrificator.class.getSimpleName();
    public static final Logger LOGGER = LoggerFactory.getLogger(ApplicationPetrificator.class);
    public ScheduledExecutorService scheduler;
    /**
     * True while listeners were last told the app is petrified. updatePetrification flips it only
     * on an actual change, so repeated calls do not notify again.
     */
    public boolean petrified = false;
    public boolean navigating = false;
    /**
     * Cleared when the app returns to the foreground; petrification requires it to be true.
     */
    public boolean background = false;
    public final Object lock = new Object();
    /**
     * Work queued under lock and run later by runPendingActions outside it.
     */
    public final LinkedList pendingTasks = new LinkedList();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final BackgroundStateSource appState;
    public final GpsActivityRecognizer drivingStatus;
    public final AppPreferenceStore settings;
    public final ApiService eventLogger;
    public final SingleThreadExecutors executorFactory;
    public final MainThreadExecutor executor;

    public ApplicationPetrificator(BackgroundStateSource backgroundSource, ForegroundMonitor foregroundSource, LifecycleDispatcher lifecycleDispatcher, GpsActivityRecognizer gpsActivityRecognizer, AppPreferenceStore appPreferenceStore, ApiService apiService, SingleThreadExecutors singleThreadExecutors) {
        this.appState = backgroundSource;
        this.drivingStatus = gpsActivityRecognizer;
        this.settings = appPreferenceStore;
        this.eventLogger = apiService;
        this.executorFactory = singleThreadExecutors;
        this.executor = new MainThreadExecutor();
        ((EventBus) apiService).post(new LegacyLogEvent(TAG, LogCategory.SYSTEM, "Initializing petrificator: " + this));
        ((ForegroundTracker) foregroundSource).addListener(this);
        // Weakly registers this instance under the AppStateObserver type.
        synchronized (lifecycleDispatcher) {
            // The WeakHashMap serves as a weak set: the value is always null, and the map for this
            // type is created on first registration.
            WeakHashMap map = (WeakHashMap) lifecycleDispatcher.listenersByType.get(AppStateObserver.class);
            if (map == null) {
                map = new WeakHashMap();
                lifecycleDispatcher.listenersByType.put(AppStateObserver.class, map);
            }
            map.put(this, null);
        }
        gpsActivityRecognizer.addListener(this);
    }

    /**
     * With filter set, only listeners passing ConditionFilter(10) are notified, from a new list;
     * otherwise the whole list is wrapped read-only. Each notified listener gets
     * setVisible(value).
     */
    public static void dispatchFlaggedChange(ArrayList listeners, boolean filter, boolean value) {
        (filter ? (List) listeners.stream().filter(new ConditionFilter(10)).collect(Collectors.toList()) : Collections.unmodifiableList(listeners)).forEach(new ListenerNotifier(value));
    }

    /**
     * Uses the same selection as dispatchFlaggedChange, but hands each listener to
     * ActionConsumer(5) instead of calling setVisible.
     */
    public static void dispatchUnflaggedChange(ArrayList listeners, boolean filter) {
        (filter ? (List) listeners.stream().filter(new ConditionFilter(10)).collect(Collectors.toList()) : Collections.unmodifiableList(listeners)).forEach(new ActionConsumer(5));
    }

    public final void runPendingActions() {
        LinkedList linkedList;
        synchronized (this.lock) {
            // The queue is copied and emptied under the lock, then run without it, so tasks that
            // call into synchronized methods or listener code do not hold the lock. Tasks queued
            // meanwhile wait for the next call.
            linkedList = new LinkedList(this.pendingTasks);
            this.pendingTasks.clear();
        }
        while (!linkedList.isEmpty()) {
            Runnable runnable = (Runnable) linkedList.poll();
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * The catch-up task captures petrified and navigating while the lock is held. The new host
     * therefore sees setVisible(navigating) only if the app was petrified at registration, even if
     * the state changes before the task runs.
     */
    @Override
    public final void addListener(LaneHost laneHost) {
        synchronized (this.lock) {
            this.listeners.add(laneHost);
            this.pendingTasks.add(new ConditionalNotifyTask(this.petrified, laneHost, this.navigating));
        }
        runPendingActions();
    }

    @Override
    public final void onNavigatingChanged(boolean navigatingState) {
        LOGGER.debug("Navigating state changed {}", navigatingState);
        synchronized (this.lock) {
            updatePetrification();
        }
    }

    @Override
    public final void onOtherState() {
        LOGGER.info("On unknown State");
        synchronized (this.lock) {
            updatePetrification();
        }
    }

    /**
     * Each background event creates a new scheduled executor and schedules HideRunnable 15 minutes
     * ahead. A return to the foreground before then calls shutdownNow, which drops that pending
     * run, and re-evaluates with background cleared.
     */
    @Override
    public final void onBackgroundChanged(boolean inBackground) {
        ((EventBus) this.eventLogger).post(new LegacyLogEvent(TAG, LogCategory.SYSTEM, "App in background: " + inBackground + " " + this));
        synchronized (this.lock) {
            if (inBackground) {
                this.scheduler = this.executorFactory.singleThreadScheduledExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "ApplicationPetrificator", 6));
                this.scheduler.schedule(new HideRunnable(this, 12), 15L, BACKGROUND_DELAY_UNIT);
            } else {
                ExecutorService executorService = this.scheduler;
                if (executorService != null) {
                    executorService.shutdownNow();
                }
                this.background = false;
                updatePetrification();
            }
        }
    }

    @Override
    public final void onDrivingFinished() {
        LOGGER.info("On driving finished");
        synchronized (this.lock) {
            updatePetrification();
        }
    }

    /**
     * The callbacks in this class call it while holding lock. Petrification needs all of these:
     * background true, the recognizer in NOT_DRIVING or an unknown state, no APP_VARIANT
     * preference stored, and the appState notifier's background flag false. If any of them fails,
     * the result is false.
     */
    public final void updatePetrification() {
        Boolean isBackground = this.background;
        GpsActivityRecognizer gpsActivityRecognizer = this.drivingStatus;
        boolean stateNotDriving;
        synchronized (gpsActivityRecognizer.lock) {
            stateNotDriving = gpsActivityRecognizer.state == ActivityState.NOT_DRIVING;
        }
        Boolean isNotDriving = stateNotDriving || gpsActivityRecognizer.isStateUnknown();
        Boolean valueOf = Boolean.valueOf(this.settings.getStringOrDefault(PrefKey.APP_VARIANT, null) == null);
        BackgroundNotifier navigationState = (BackgroundNotifier) this.appState;
        boolean appNavigating;
        synchronized (navigationState.lock) {
            appNavigating = navigationState.background;
        }
        // The values logged here are read separately from the ones the decision below reads, so a
        // state change between the reads can make the log differ from the outcome.
        LOGGER.debug("Should Petrify background={} isNotDriving={} !isUbiActive={} !isAppNavigating={}", new Object[]{isBackground, isNotDriving, valueOf, Boolean.valueOf(!appNavigating)});
        boolean shouldPetrify;
        if (this.background) {
            GpsActivityRecognizer recognizer = this.drivingStatus;
            boolean notDriving;
            synchronized (recognizer.lock) {
                notDriving = recognizer.state == ActivityState.NOT_DRIVING;
            }
            if ((notDriving || recognizer.isStateUnknown()) && this.settings.getStringOrDefault(PrefKey.APP_VARIANT, null) == null) {
                BackgroundNotifier notifier = (BackgroundNotifier) this.appState;
                boolean navigatingNow;
                synchronized (notifier.lock) {
                    navigatingNow = notifier.background;
                }
                shouldPetrify = !navigatingNow;
            } else {
                shouldPetrify = false;
            }
        } else {
            shouldPetrify = false;
        }
        // Only transitions notify. False to true sends a HazeTask with a snapshot of the listeners
        // and the navigating flag; true to false sends a DispatchTask with a snapshot. Both run
        // through the executor, not inline.
        if (shouldPetrify && !this.petrified) {
            this.petrified = true;
            this.executor.execute(new HazeTask(this, new ArrayList(this.listeners), this.navigating, 6));
        } else if (!shouldPetrify && this.petrified) {
            this.petrified = false;
            this.executor.execute(new DispatchTask(28, this, new ArrayList(this.listeners)));
        }
    }
}
