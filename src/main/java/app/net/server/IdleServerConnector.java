/*
 * Runs a set of idle tasks over this connector, at most once every 60 seconds or earlier when any
 * task has pending work. run requires a registered request cache and an active connectivity flag.
 * It copies idleTasks under the list's monitor and decides from nextRunTime and each task's status
 * fields whether a run is due. When due, each task gets this connector and its ApiService attached
 * and is called in turn. A failure is posted as a crash event and logged, and any final status the
 * task held is taken out and applied. nextRunTime then moves 60 seconds ahead.
 */
package app.net.server;

import android.os.SystemClock;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.CrashEvent;

import java.util.ArrayList;

import app.core2.StoreFactory;
import app.core2.ServiceBundle;
import app.core2.RouteTask;

import app.flow.ActiveFlag;

import app.status.StatusFlags;

import account.sync.NetworkJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.analytics3.EventBus;
import app.analytics3.ApiService;

public final class IdleServerConnector extends ServerConnector implements StatusRunnable {
    public static final Logger LOG = LoggerFactory.getLogger(IdleServerConnector.class);
    public final RouteTask config;
    public final ActiveFlag connectivity;
    /**
     * run copies this raw list while holding its monitor, so the list object is the lock that
     * guards it. Every element is cast to CheckStatusTask and also used as a NetworkJob.
     */
    public final ArrayList idleTasks = new ArrayList();
    /**
     * An elapsedRealtime deadline in milliseconds. It starts at 0, so the first run that passes
     * the gates in run is due at once.
     */
    public long nextRunTime;

    public IdleServerConnector(RouteTask routeTask, ServiceBundle bundle, ApiService apiService, StoreFactory factory, ActiveFlag activeFlag) {
        super(bundle, apiService, factory);
        this.config = routeTask;
        this.connectivity = activeFlag;
    }

    @Override
    public final void run() {
        // Unless the request cache is registered and the connectivity flag is set, nothing happens
        // and nextRunTime stays put.
        if (config.requestCache.isRegistered() && connectivity.active.get()) {
            BaseTask[] jobArr;
            synchronized (idleTasks) {
                ArrayList arrayList = idleTasks;
                // The tasks run from this snapshot without holding the list lock, so changes made
                // to the list during a run take effect on the next run.
                jobArr = (BaseTask[]) arrayList.toArray(new BaseTask[arrayList.size()]);
            }
            boolean due = SystemClock.elapsedRealtime() > nextRunTime;
            if (!due) {
                // before the next scheduled run, run early only if a task has pending work
                for (BaseTask baseTask : jobArr) {
                    CheckStatusTask statusTask = (CheckStatusTask) baseTask;
                    synchronized (statusTask) {
                    }
                    boolean pending;
                    // A task with a final status or a pending time counts as pending. Otherwise
                    // its refresh request is consumed. Example: before the deadline,
                    // refreshRequested TRUE is reset to FALSE and forces this run, so one request
                    // causes one early run. A null flag stays null and counts as not pending.
                    if (statusTask.finalStatus == null && statusTask.pendingTime == null) {
                        StatusFlags flags = statusTask.service.state.flags;
                        Boolean refreshRequested = flags.refreshRequested;
                        if (refreshRequested != null) {
                            flags.refreshRequested = Boolean.FALSE;
                            pending = refreshRequested;
                        } else {
                            pending = false;
                        }
                    } else {
                        pending = true;
                    }
                    // The loop goes on after due becomes true, so every task's refresh request is
                    // consumed in the same pass.
                    due |= pending;
                }
            }
            if (due) {
                // Connectivity is checked again here. If it has dropped, no task runs, yet
                // nextRunTime still moves forward.
                if (connectivity.active.get()) {
                    for (BaseTask baseTask2 : jobArr) {
                        NetworkJob job = baseTask2;
                        ApiService apiService = this.logger;
                        try {
                            job.connection = this;
                            job.eventLog = apiService;
                            job.call();
                        } catch (Exception e) {
                            // A failing job is reported, and the loop goes on with the next one.
                            String exceptionMessage = String.format("Error executing idle task %s", job);
                            CrashEvent exc = new CrashEvent(LogCategory.NETWORK_COMMUNICATION, exceptionMessage, exceptionMessage, e);
                            ((EventBus) apiService).post(exc);
                            LOG.error(exceptionMessage, e);
                            if (job != null) {
                                CheckStatusTask statusTask = (CheckStatusTask) job;
                                Integer pendingId;
                                // Reading and clearing finalStatus under the task's monitor hands
                                // the pending status out once. It is then applied to the app and
                                // the status store outside the lock.
                                synchronized (statusTask) {
                                    try {
                                        pendingId = statusTask.finalStatus;
                                    } finally {
                                        statusTask.finalStatus = null;
                                    }
                                }
                                if (pendingId != null) {
                                    statusTask.app.applyFinalStatus(pendingId);
                                    statusTask.statusStore.onFinalStatus(pendingId);
                                }
                            }
                        }
                    }
                }
                // Example: a run at elapsedRealtime 500000 sets the deadline to 560000, so the
                // next unforced run comes at least 60 s later.
                nextRunTime = SystemClock.elapsedRealtime() + 60000L;
            }
        }
    }

    /** Kotlin-style companion object; the Koin module reads it to make sure the class is initialised. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
