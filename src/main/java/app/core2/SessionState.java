/*
 * Holds session and traffic counters, exposed as this badge's data. begin counts one session per
 * instance and zeroes the per-session input and output; end and reset mark the data as changed
 * through markChanged. counters must be assigned before begin or reset, since both lock on it.
 */
package app.core2;

import app.base.AbstractBadge;
import app.chunk.DataChunkable;
import app.debug.DebugLog;
import app.model.SessionStats;

public final class SessionState extends AbstractBadge {

    public SessionStats counters;
    public volatile boolean started;

    @Override
    public final DataChunkable getData() {
        return counters;
    }

    public final void begin() {
        DebugLog.log("NTM eSC " + this + ", " + started + ", " + counters);
        // started is only ever set to true here, so later begin calls on the same instance change
        // nothing; for example, sessionCount 3 becomes 4 once and then stays 4.
        if (started) {
            return;
        }
        started = true;
        SessionStats stats = counters;
        synchronized (stats) {
            stats.sessionCount++;
            stats.sessionInput = 0;
            stats.sessionOutput = 0;
        }
    }

    public final void end() {
        DebugLog.log("NTM oC " + this + ", " + started + ", " + counters);
        markChanged();
    }

    public final void reset() {
        synchronized (counters) {
            counters.sessionCount = 0;
            counters.sessionInput = 0;
            counters.sessionOutput = 0;
            // Unlike begin, reset also zeroes the long lifetime totals.
            counters.totalInput = 0L;
            counters.totalOutput = 0L;
        }
        markChanged();
    }

    /** Throws if the counters were never set (they are filled in when the state is loaded). */
    public final void checkInitialized() {
        if (counters == null) {
            throw new kotlin.UninitializedPropertyAccessException("lateinit property counters has not been initialized");
        }
    }

    /** Clears the sync counters on logout; the same as {@link #reset}. */
    public final void clearConfig() {
        reset();
    }
}
