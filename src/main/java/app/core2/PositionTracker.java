/*
 * Turns location fixes into distance, current and top speed and rolling averages. They are held in
 * an Odometer whose total distance, user odometer and trip odometer change only under that
 * object's lock. onLocation keeps only good fixes inside a trip and notifies listeners at most
 * once every 15 seconds; onIdle drops the speed to zero. statistics must be assigned before
 * onLocation or reset runs, since both synchronize on it.
 */
package app.core2;

import android.location.Location;
import android.os.SystemClock;

import app.chunk.DataChunkable;
import app.model.LocationFix;
import app.model.Odometer;
import app.support.RollingAverage;
import app.base.AbstractBadge;
import location3.LocationCallback2;

/**
 * Tracks speed and distance statistics from location fix data.
 */
public final class PositionTracker extends AbstractBadge
        implements LocationCallback2, RankList {

    public final RollingAverage averageLong = new RollingAverage(600);
    public final RollingAverage averageShort = new RollingAverage(5);

    /** The synchronizer that loaded the driving statistics; set by SyncManager.refresh. */
    public SyncManager owner;
    public Odometer statistics;
    /**
     * Elapsed-realtime millis of the last accepted fix; 0 means none, so the next gap is treated
     * as large.
     */
    public long lastFixTime;
    /**
     * Holds the time listeners were last notified from onLocation; reset leaves it unchanged.
     */
    public long lastResetTime;
    public float previousSpeed;
    public float speed;

    public final void reset() {
        Odometer statistics = this.statistics;
        synchronized (statistics) {
            statistics.totalDistance = 0.0d;
            statistics.userOdometer.reset();
            statistics.tripOdometer.reset();
        }
        // Clearing the timestamp makes the next accepted fix count as a large gap with zero
        // elapsed time.
        this.lastFixTime = 0L;
        this.notifyListeners();
    }

    /** Clears the driving statistics (trip and user odometers) on logout; the same as {@link #reset}. */
    public final void clearTrips() {
        reset();
    }

    public LocationFix lastFix;

    @Override
    public final void onLocation(boolean isWithinTrip, LocationFix fix, float dist, boolean rest,
                                 Location calibratedFix) {
        Float effectiveSpeed = fix.getSpeedKmh();

        boolean poorFix = true;
        // Outside a trip every fix counts as poor. Inside one, a fix is kept only with accuracy
        // missing or at most 50, a known speed under 300 and a step under 2000; for example,
        // accuracy 60 rejects it.
        if (isWithinTrip) {
            Float accuracy = fix.effectiveAccuracy();
            poorFix = !((accuracy == null || accuracy <= 50.0F)
                    && effectiveSpeed != null && effectiveSpeed < 300.0F && dist < 2000.0F);
        }

        if (!poorFix) {
            long now = SystemClock.elapsedRealtime();
            long timeDist = 0L;
            boolean isTimeLarge = this.lastFixTime == 0L ? true : false;
            if (!isTimeLarge) {
                timeDist = now - this.lastFixTime;
                // Example: a 12-minute gap of 720000 ms exceeds 600000 and is passed on as large.
                isTimeLarge = timeDist > 600000L;
            }
            this.lastFixTime = now;

            this.previousSpeed = this.speed;
            this.speed = effectiveSpeed;
            Odometer statistics = this.statistics;
            synchronized (statistics) {
                statistics.totalDistance += dist;
                statistics.userOdometer.accumulate(dist, timeDist, isTimeLarge);
                statistics.tripOdometer.accumulate(dist, timeDist, isTimeLarge);
            }

            // top speeds are only updated when the speed change is below 30
            boolean reportedSuspiciousFix = !(Math.abs(this.speed - this.previousSpeed) < 30.0F);
            if (!reportedSuspiciousFix) {
                Odometer statistics2 = this.statistics;
                Float f = effectiveSpeed;
                synchronized (statistics2) {
                    statistics2.userOdometer.topSpeed = Math.max(f,
                            statistics2.userOdometer.topSpeed);
                    statistics2.tripOdometer.topSpeed = Math.max(f,
                            statistics2.tripOdometer.topSpeed);
                }
            }

            // lastResetTime starts at 0, so the first accepted fix notifies once uptime passes 15
            // seconds; after that, listeners get at most one notification per 15 seconds.
            if (now > this.lastResetTime + 15000L) {
                this.notifyListeners();
                this.lastResetTime = now;
            }
            this.averageLong.add(dist, timeDist);
            this.averageShort.add(dist, timeDist);
        } else {
            Odometer statistics = this.statistics;
            synchronized (statistics) {
                // without a reliable fix, the speed is capped at the recorded top speed
                this.speed = Math.min(statistics.userOdometer.topSpeed, effectiveSpeed);
            }
        }

        // Stored for poor and good fixes alike.
        this.lastFix = fix;
    }

    @Override
    public final DataChunkable getData() {
        return this.statistics;
    }

    @Override
    public final void onIdle() {
        this.previousSpeed = this.speed;
        this.speed = 0.0f;
    }
}
