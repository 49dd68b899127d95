package services;

import common.ScheduledTaskHolder;

import org.lighthousegames.logging.KmLog;

import tracking.ServiceTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

/**
 * Runs the background services' periodic work: while {@link #running}, a task on
 * {@link #scheduler} hands the events collected by {@link #tracker} to the consumer given at
 * construction ({@link #flush()}). One-off work submitted through {@link #submit} is cancelled by
 * {@link #cancelPending()} when the services stop. Start and stop happen under {@link #lock}
 * (ServiceLifecycleController).
 */
public class ServiceManagerImpl implements ServiceManager {
    public final Object lock = new Object();
    public boolean running;
    public final KmLog log = new KmLog("ServiceManager");
    public final ScheduledTaskHolder scheduler;
    public final ServiceTracker tracker;
    private final Consumer<List<Object>> eventSink;
    private final List<Future<?>> pending = new ArrayList<>();

    public ServiceManagerImpl(Consumer<List<Object>> eventSink) {
        this(new ScheduledTaskHolder(Executors.newSingleThreadScheduledExecutor()), new ServiceTracker(), eventSink);
    }

    public ServiceManagerImpl(ScheduledTaskHolder scheduler, ServiceTracker tracker, Consumer<List<Object>> eventSink) {
        this.scheduler = scheduler;
        this.tracker = tracker;
        this.eventSink = eventSink;
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return running;
        }
    }

    /** Runs {@code work} once on the scheduler, unless the manager is stopped. */
    public void submit(Runnable work) {
        synchronized (lock) {
            if (running) {
                pending.removeIf(Future::isDone);
                pending.add(scheduler.executor.submit(work));
            }
        }
    }

    /** Cancels the one-off work not yet run (a run in progress finishes). */
    public void cancelPending() {
        synchronized (lock) {
            for (Future<?> future : pending) {
                future.cancel(false);
            }
            pending.clear();
        }
    }

    /** The periodic task: hands the tracked events, if any, to the sink. */
    public void flush() {
        List<Object> events = tracker.drain();
        if (!events.isEmpty() && eventSink != null) {
            eventSink.accept(events);
        }
    }
}
