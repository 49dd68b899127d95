package app.cache;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Keeps a realtime config stream open: connects when allowed, and after a failure waits out the
 * backoff stored in metadata before trying again.
 */
public class CacheRefresher {
    /** The stored backoff state. */
    public final Metadata metadata;
    public final Clock clock;
    /** The installations source (a CacheConfig). */
    public final Object installations;
    public final ScheduledExecutorService executor;
    public boolean connectionRunning;
    public boolean inBackground;
    /** Listeners waiting for updates; without any the stream is not opened. */
    public int listenerCount;
    public int retriesRemaining = 8;

    public CacheRefresher(Metadata metadata, Clock clock, Object installations, ScheduledExecutorService executor) {
        this.metadata = metadata;
        this.clock = clock;
        this.installations = installations;
        this.executor = executor;
    }

    /** True when a connection may start now: someone listens, none runs, retries are left and the app is in front. */
    public synchronized boolean canConnect() {
        return listenerCount > 0 && !connectionRunning && retriesRemaining > 0 && !inBackground;
    }

    /** Schedules the next connection attempt after the backoff end (at once when it has passed). */
    public synchronized void retryLater() {
        if (retriesRemaining <= 0) {
            return;
        }
        retriesRemaining--;
        long delay = Math.max(0L, metadata.getBackoff().backoffEnd.getTime() - clock.currentTimeMillis());
        executor.schedule(this::startConnection, delay, TimeUnit.MILLISECONDS);
    }

    /** Called when a connection attempt ends. */
    public synchronized void onConnectionEnded() {
        connectionRunning = false;
    }

    /** Runs the connect step (DeferredTask kind 2) on the executor. */
    public void startConnection() {
        ((Executor) executor).execute(new app.light.DeferredTask(this, 2));
    }

    /** Where the backoff is stored. */
    public interface Metadata {
        CacheStamp getBackoff();
    }

    /** The time source. */
    public interface Clock {
        long currentTimeMillis();
    }
}
