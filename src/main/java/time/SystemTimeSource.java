package time;

import android.os.SystemClock;

/**
 * The app's time source: wall-clock and elapsed-realtime readings straight from the system, as
 * the GPS activity recognizer and other Koin users take their event times from it.
 */
public final class SystemTimeSource implements TimeSource {

    /** Wall-clock time in milliseconds since the epoch. */
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Milliseconds since boot, including deep sleep. */
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** The JVM's high-resolution time source, in nanoseconds. */
    @Override
    public long nanoTime() {
        return System.nanoTime();
    }

    /** Milliseconds the calling thread has been running. */
    @Override
    public long currentThreadTimeMillis() {
        return SystemClock.currentThreadTimeMillis();
    }
}
