/*
 * Starts and stops a set of background services once four conditions hold: permissions have
 * settled (tokenReady), the readiness check passes, the controller is enabled, and services are
 * not already started. The controller listens to a permission monitor, and each settle event
 * retries the start. Starting schedules a manager task at a fixed rate and starts the starter.
 * Stopping cancels that schedule, clears the tracker queue, stops the starter and resets all three
 * flags, so a later start needs a new settle event.
 */
package app.core2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import callbacks.ManagerTask;
import common.ScheduledTaskHolder;
import org.lighthousegames.logging.KmLogging;
import permission.PermissionListener;
import permission.PermissionMonitor;
import permission.PermissionMonitorImpl;
import readiness.ReadinessCheck;
import runnables.IndexedRunnable;
import services.ServiceManager;
import services.ServiceManagerImpl;
import startup.ServiceStarter;
import tracking.ServiceTracker;

import java.util.LinkedHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.lighthousegames.logging.KmLog;

public final class ServiceLifecycleController implements PermissionListener {
    public final Logger log;
    public final ServiceManager services;
    public final ServiceStarter starter;
    public final ReadinessCheck readiness;
    public final AtomicBoolean enabled;
    public final AtomicBoolean servicesStarted;
    public final AtomicBoolean tokenReady;

    public ServiceLifecycleController(PermissionMonitor monitor, ServiceManager services, ServiceStarter starter, ReadinessCheck readiness) {
        this.services = services;
        this.starter = starter;
        this.readiness = readiness;
        this.log = LoggerFactory.getLogger(ServiceLifecycleController.class);
        ((PermissionMonitorImpl) monitor).addListener(this);
        // All three flags start false, so nothing starts until permissions settle and enabled is
        // set.
        this.tokenReady = new AtomicBoolean(false);
        this.enabled = new AtomicBoolean(false);
        this.servicesStarted = new AtomicBoolean(false);
    }

    @Override
    public final void onFirstUpdate() {
    }

    @Override
    public final void onPermissionsChanged(LinkedHashMap permissions) {
    }

    @Override
    public final synchronized void onPermissionsSettled() {
        // Logs only the first transition to ready, but later calls still retry the start.
        if (!this.tokenReady.get()) {
            this.log.info("token is ready");
        }

        this.tokenReady.set(true);
        this.startServices();
    }

    public final void stopServices() {
        ServiceManagerImpl manager = (ServiceManagerImpl) this.services;
        // Every manager state change below happens under manager.lock.
        synchronized (manager.lock) {
            if (!manager.running) {
                KmLog kmLog = manager.log;
                if (KmLogging.INSTANCE.isLoggingDebug()) {
                    kmLog.debugApi(kmLog.getTagName(), "already stopped");
                }
            } else {
                KmLog kmLog = manager.log;
                if (KmLogging.INSTANCE.isLoggingDebug()) {
                    kmLog.debugApi(kmLog.getTagName(), "stop");
                }
                Future future = (ScheduledFuture) manager.scheduler.future;
                if (future != null) {
                    // false lets a run already in progress finish instead of interrupting it.
                    future.cancel(false);
                }
                manager.cancelPending();
                ServiceTracker tracker = manager.tracker;
                tracker.queue.clear();
                tracker.stopped = true;
                manager.running = false;
            }
        }
        // The flags are cleared after the manager stops, so a later startServices call needs
        // tokenReady and enabled set again.
        this.starter.stop();
        this.tokenReady.set(false);
        this.enabled.set(false);
        this.servicesStarted.set(false);
    }

    public final void startServices() {
        if (this.tokenReady.get() && this.readiness.isReady() && this.enabled.get() && !this.servicesStarted.get()) {
            this.log.info("starting services");
            // Set before starting, so repeat calls skip the start while this one runs.
            this.servicesStarted.set(true);
            ServiceManagerImpl manager = (ServiceManagerImpl) this.services;
            synchronized (manager.lock) {
                // A manager that is already running is left as is, but the starter below is still
                // started.
                if (manager.running) {
                    KmLog kmLog = manager.log;
                    if (KmLogging.INSTANCE.isLoggingDebug()) {
                        kmLog.debugApi(kmLog.getTagName(), "already running");
                    }
                } else {
                    KmLog kmLog = manager.log;
                    if (KmLogging.INSTANCE.isLoggingDebug()) {
                        kmLog.debugApi(kmLog.getTagName(), "start");
                    }
                    ScheduledTaskHolder scheduler = manager.scheduler;
                    ManagerTask task = new ManagerTask(manager, 3);
                    IndexedRunnable runnable = new IndexedRunnable(task, 12);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Runs the task every 60000 ms (one minute), with the first run one minute
                    // after start.
                    scheduler.future = ((ScheduledExecutorService) scheduler.executor).scheduleAtFixedRate(runnable, 60000L, 60000L, unit);
                    manager.tracker.start();
                    manager.running = true;
                }
            }
            this.starter.start();
        }
    }
}
