/*
 * Samples the app uid's received and sent byte counters on the main thread, once per interval and
 * only while a listener is registered, and turns each sample into a TransferStats. The constructor
 * fixes the session baseline, addListener starts the loop for the first listener, the posted
 * runnable measures and reposts itself while listeners remain, and removeListener cancels it after
 * the last one.
 */
package base.core.network.transfer.stats;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Measures the app's own network traffic (TrafficStats of the app's uid) once a second while
 * anyone listens, and tells the listeners the {@link TransferStats} of the session, which begins
 * when the monitor is first used.
 */
public final class TransferMonitor {
    /** Gets each new measurement, on the main thread. */
    public interface Listener {
        void onTransferStats(TransferStats stats);
    }

    public static final long INTERVAL_MS = 1000L;

    private static TransferMonitor instance;

    /** The app's monitor. */
    public static synchronized TransferMonitor getInstance() {
        // Created lazily on first use, so the session totals count from that moment.
        if (instance == null) {
            instance = new TransferMonitor();
        }
        return instance;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final int uid = Process.myUid();
    private final long startReceived;
    private final long startSent;
    private long lastReceived;
    private long lastSent;
    private int samples;
    private TransferStats last;

    private final Runnable sample = new Runnable() {
        @Override
        public void run() {
            measure();
            // Stops rescheduling once no listener is left; removeListener also cancels a run that
            // is already pending.
            if (!listeners.isEmpty()) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    private TransferMonitor() {
        startReceived = received();
        startSent = sent();
        lastReceived = startReceived;
        lastSent = startSent;
    }

    private long received() {
        long bytes = TrafficStats.getUidRxBytes(uid);
        // Where per-uid counters are unsupported the counter reads as 0, so the stats stay at 0.
        return bytes == TrafficStats.UNSUPPORTED ? 0L : bytes;
    }

    private long sent() {
        long bytes = TrafficStats.getUidTxBytes(uid);
        return bytes == TrafficStats.UNSUPPORTED ? 0L : bytes;
    }

    /** The latest measurement, or null before the first one. */
    public TransferStats getLast() {
        return last;
    }

    public void addListener(Listener listener) {
        boolean wasIdle = listeners.isEmpty();
        listeners.addIfAbsent(listener);
        if (wasIdle) {
            // Clearing first keeps a single sampling loop, and the first sample is taken at once.
            handler.removeCallbacks(sample);
            handler.post(sample);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            handler.removeCallbacks(sample);
        }
    }

    private void measure() {
        long received = received();
        long sent = sent();
        // With a 1000 ms interval this is just the byte delta since the previous sample: 5000 new
        // bytes give 5000 per second, and a counter that went down gives 0.
        long currentReceived = Math.max(0L, received - lastReceived) * 1000L / INTERVAL_MS;
        long currentSent = Math.max(0L, sent - lastSent) * 1000L / INTERVAL_MS;
        lastReceived = received;
        lastSent = sent;
        samples++;
        long totalReceived = Math.max(0L, received - startReceived);
        long totalSent = Math.max(0L, sent - startSent);
        // Each sample counts as one second, so averages exist from the first sample: 3 samples
        // with 6000 bytes received give 2000 per second.
        long seconds = samples * INTERVAL_MS / 1000L;
        Long averageReceived = seconds > 0 ? totalReceived / seconds : null;
        Long averageSent = seconds > 0 ? totalSent / seconds : null;
        TransferStats stats = new TransferStats(samples, totalReceived, totalSent, currentReceived, currentSent,
                averageReceived, averageSent);
        last = stats;
        for (Listener listener : listeners) {
            listener.onTransferStats(stats);
        }
    }
}
