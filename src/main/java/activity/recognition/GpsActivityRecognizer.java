/*
 * Infers driving from GPS speed. Each fix joins a window of at most five recent fixes, and a mean
 * speed of 12 km/h or more marks driving. After 15 minutes without such a window, the state moves
 * to not driving on a new fix, or to unknown when idle. State changes are built and queued under
 * the lock, then run after the lock is released. Building a new recognizer shuts down the previous
 * recognizer's scheduler.
 */
package activity.recognition;

import app.model.LocationFix;
import app.net.transport.TaskRunner;
import app.sms.ThemeUtils;

import android.location.Location;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import concurrent.executors.NamedThreadFactory;
import concurrent.executors.SingleThreadExecutors;
import app.analytics3.ApiService;
import events.EventDispatcher;
import location3.LocationCallback2;

public final class GpsActivityRecognizer implements LocationCallback2 {

    public final static TimeUnit TIME_UNIT = TimeUnit.SECONDS;

    public final static AtomicReference activeService = new AtomicReference<>(null);

    public final ApiService eventLogger;

    public final EventDispatcher dispatcher;

    public final Object lock = new Object();

    public final LinkedList recentPositions = new LinkedList();

    public final LinkedList pendingActions = new LinkedList();

    public final ArrayList listeners = new ArrayList();

    public ActivityState state;

    /**
     * Time of the last window averaging 12 km/h or more. It stays -1 until then, which keeps the
     * state counted as unknown.
     */
    public long lastDrivingTimestamp = -1;

    public long lastPositionTimestamp = -1;


    public GpsActivityRecognizer(ApiService apiService, SingleThreadExecutors singleThreadExecutors, EventDispatcher eventDispatcher) {
        super();
        this.eventLogger = apiService;
        this.dispatcher = eventDispatcher;
        this.state = ActivityState.UNKNOWN;

        ScheduledExecutorService service = SingleThreadExecutors.singleThreadScheduledExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "GpsBasedActivityRecognizer", 6));
        service.scheduleAtFixedRate(new TaskRunner(this, 26), 60L, 60L, TIME_UNIT);
        // Swapping the scheduler atomically leaves only the newest recognizer's scheduler running.
        ExecutorService previousService = (ScheduledExecutorService) activeService.getAndSet(service);
        if (previousService != null) {
            previousService.shutdownNow();
        }
    }

    public static LegacyLogEvent createLogEvent(String message) {
        return new LegacyLogEvent(GpsActivityRecognizer.class.getSimpleName(), LogCategory.SYSTEM, message);
    }

    /**
     * Mean speed in km/h of the held fixes that carry a speed; 0 when none does.
     */
    public static double averageSpeed(java.util.List positions) {
        double sum = 0;
        int count = 0;
        for (Object item : positions) {
            Float speed = ((LocationFix) item).getSpeedKmh();
            if (speed != null) {
                sum += speed;
                count++;
            }
        }
        // Example: fixes at 10 and 14 km/h plus one fix without a speed give (10+14)/2 = 12, which
        // counts as driving.
        return count == 0 ? 0 : sum / count;
    }


    @Override
    public final void onLocation(boolean availableNow, LocationFix position, float accuracy, boolean speedAvailable, Location location) {
        long currentTime = System.currentTimeMillis();

        synchronized (lock) {
            int size = recentPositions.size();

            int i = 0;
            // Trims the front so that four fixes remain before the new one is added. For example,
            // with 6 held, 2 are removed, which leaves a window of five.
            if (size >= 5) {
                int lastIndex = recentPositions.size() - 4;
                while (i < lastIndex) {
                    recentPositions.remove(0);
                    i++;
                }
            }

            recentPositions.add(position);
            lastPositionTimestamp = currentTime;

            Runnable stateChangeAction = null;
            // 900000 ms is 15 minutes. createStateChangeAction returns null when the state is
            // unchanged, so repeated fixes queue nothing.
            if (averageSpeed(recentPositions) >= 12) {
                lastDrivingTimestamp = currentTime;
                stateChangeAction = createStateChangeAction(ActivityState.DRIVING);
            } else if (!isStateUnknown() && currentTime - lastDrivingTimestamp > 900000L) {
                stateChangeAction = createStateChangeAction(ActivityState.NOT_DRIVING);
            }
            if (stateChangeAction != null) {
                pendingActions.add(stateChangeAction);
            }
        }
        runPendingActions();
    }

    public final boolean isStateUnknown() {
        synchronized (lock) {
            // The state also counts as unknown while no driving has ever been seen, so the timeout
            // never fires from the -1 start.
            return state == ActivityState.UNKNOWN || lastDrivingTimestamp < 0;
        }
    }

    public final void addListener(ActivityListener listener) {
        synchronized (lock) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Moves the queue out under the lock and runs the copy after releasing it, so listener
     * callbacks and event posts run with the lock free.
     */
    public final void runPendingActions() {
        LinkedList list = null;
        synchronized (lock) {
            list = new LinkedList(pendingActions);
            pendingActions.clear();
        }

        while (!list.isEmpty()) {
            Runnable runnable = (Runnable) list.poll();
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * Callers hold the lock. It sets the state even when nothing changed. The notifier type is 0
     * for DRIVING to NOT_DRIVING, 1 for any move to DRIVING, and 2 otherwise, for example DRIVING
     * to UNKNOWN from onIdle.
     */
    public final Runnable createStateChangeAction(ActivityState stateA) {

        ActivityState previousState = state;
        boolean changed = stateA != previousState;
        state = stateA;

        if (changed) {
            String prefix = "previousDrivingTimestamp=" + DateFormat.getDateTimeInstance().format(lastDrivingTimestamp) + ";";
            String suffix = "queueSize=" + recentPositions.size() + ", avgSpeed=" + averageSpeed(recentPositions);
            String details = prefix + "\n" + suffix;
            // The copy is taken now, so listeners added before the notifier runs are not called.
            ArrayList copy = new ArrayList(listeners);
            if (stateA == ActivityState.NOT_DRIVING && previousState == ActivityState.DRIVING) {
                return new ActivityEventNotifier(this, createLogEvent("On driving finished occurred " + details), copy, 0);
            }
            if (stateA == ActivityState.DRIVING) {
                return new ActivityEventNotifier(this, createLogEvent("On driving might started " + details), copy, 1);
            }
            return new ActivityEventNotifier(this, createLogEvent("On something other happened " + details), copy, 2);
        } else {
            return null;
        }
    }

    @Override
    public final void onIdle() {
        long currentTime = System.currentTimeMillis();
        synchronized (lock) {
            Runnable action = null;
            // Uses the same 15-minute rule as onLocation, but drops the state to UNKNOWN, which
            // blocks both timeout branches until a new driving window.
            if (!isStateUnknown() && currentTime - lastDrivingTimestamp > 900000L) {
                action = createStateChangeAction(ActivityState.UNKNOWN);
            }

            if (action != null) {
                pendingActions.add(action);
            }
        }

        runPendingActions();
    }
}
