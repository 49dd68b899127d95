/*
 * Telematics notifier that posts nothing itself. Each call to showNotification launches
 * PeriodicRefreshCoroutine on a new scope on the default dispatcher and hands it this instance.
 * The snapshot argument is not read. The atomic flags, the last-fired time and the three-minute
 * throttle constant are public, so the coroutine can reach them through that instance. releaseLock
 * and onStop do nothing.
 */
package app.gps;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import app.cache.scope.NcsScope;
import kotlinx.coroutines.Dispatchers;
import app.ranking.context.ReminderScheduler;

public final class TelematicsMonitor implements TelematicsNotifier, Tracked {
    public final ReminderScheduler telemetry;
    public final AtomicBoolean running;
    public final AtomicBoolean pending;
    public final AtomicLong lastFiredMillis;
    public static final long THROTTLE_MILLIS = TimeUnit.MINUTES.toMillis(3);
    public static final int NO_FLAGS = 0;

    public TelematicsMonitor(ReminderScheduler scheduler) {
        this.telemetry = scheduler;
        this.running = new AtomicBoolean(false);
        this.pending = new AtomicBoolean(false);
        this.lastFiredMillis = new AtomicLong();
    }

    @Override
    public void showNotification(SnapshotData snapshot) {
        NcsScope.launchInScope(new NcsScope(Dispatchers.getDefault()), null, new PeriodicRefreshCoroutine(this, null), 3);
    }

    @Override
    public void releaseLock() {
    }

    @Override
    public void onStop() {

    }
}
