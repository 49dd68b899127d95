package app.jobs;

import account.sync.AbstractSession;
import account.sync.CancellableTask;
import account.sync.NetworkJob;

import android.content.Context;

import app.favourites.DelegatingListener;
import app.lifecycle.LifecycleDispatcher;
import app.model.MappingFunction;
import app.net.server.StatusRunnable;
import app.permission.ServiceBoundActivity;
import app.speedlimit.SpeedLimitListener;

import com.welrira.scribe.model.events.LegacyLogEvent;

import concurrent.executors.NamedThreadFactory;

import debug.DebugLog;

import app.analytics3.ApiService;
import app.analytics3.EventBus;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import pl.welrira.market.R;
import session.SessionState;

import app.sms.ThemeUtils;

import widgets.UiComponents;

public final class JobExecutor extends tasks.TaskRunner {

    /**
     * Shared by every executor instance, so job ids stay unique across the process and increase
     * from 0.
     */
    public static final AtomicLong jobCounter = new AtomicLong();
    public final Object lock = new Object();
    public final CountDownLatch initLatch = new CountDownLatch(1);
    public final Context context;
    public final ApiService logger;
    public final SessionState sessionState;
    public final StatusRunnable config;
    public final LifecycleDispatcher jobTracker;

    public boolean initialized;
    public JobExecutorMembers executors;

    public JobExecutor(
        Context context,
        StatusRunnable config,
        LifecycleDispatcher jobTracker,
        ApiService logger) {
        super(context);
        this.context = context;
        this.jobTracker = jobTracker;
        this.config = config;
        this.logger = logger;
        this.sessionState = SessionState.INSTANCE;
        this.init();
    }

    /**
     * Runs once under the lock; the latch is released afterwards so JobTask bodies queued before
     * setup finishes wait for the executors to exist.
     */
    private void init() {
        synchronized (this.lock) {
            if (!this.initialized) {
                var threadFactory = NamedThreadFactory.helper;
                var executorService =
                    Executors.newCachedThreadPool(ThemeUtils.createPoolWithDefaults(threadFactory, "JobExec", 4));
                final var smsExecutorService =
                    Executors.newSingleThreadExecutor(ThemeUtils.createPoolWithDefaults(threadFactory, "SmsExec", 4));
                var scheduledExecutorService =
                    Executors.newSingleThreadScheduledExecutor(
                        ThemeUtils.createPoolWithDefaults(threadFactory, "NetExec", 6));
                this.executors =
                    new JobExecutorMembers(
                        executorService,
                        smsExecutorService,
                        scheduledExecutorService,
                        new PendingJobs(),
                        Collections.synchronizedMap(new HashMap<>()));
                // The status runnable starts at once and runs again 3 seconds after each run ends,
                // on the same thread that runs network jobs.
                scheduledExecutorService.scheduleWithFixedDelay(this.config, 0L, 3L, TimeUnit.SECONDS);
            }
            this.initLatch.countDown();
            this.initialized = true;
        }
    }

    public final long startJob(
        JobListener listener,
        CancellableTask job,
        String title,
        boolean detached,
        SpeedLimitListener activityZoneReceiver) {
        // The id is taken before submission, so a rejected submission still uses up a number.
        long jobId = jobCounter.getAndIncrement();
        DebugLog.log("JE eJ");
        String message = "JE eJ t: " + this;
        LegacyLogEvent event = UiComponents.toLegacyLogEvent(message);
        var eventBus = (EventBus) this.logger;
        eventBus.log(event);
        DebugLog.log(message);
        var task = enqueueJob(jobId, job, activityZoneReceiver);
        eventBus.log(UiComponents.toLegacyLogEvent("JE eJ submitJobt"));
        DebugLog.log("JE eJ submitJobt");
        // A null future means the executor rejected the job; callers receive -1 and no listener is
        // ever called.
        if (task != null) {
            var sessionHandler = this.sessionState;
            sessionHandler.getClass();
            SessionState.notifyJobState(false);
            new JobResultForwarder(this, this, job, jobId, task, title, detached, listener).start();
            return jobId;
        }
        return -1L;
    }

    public final long startHostedJob(JobHost host, CancellableTask job, String title, boolean detached) {
        var jobExecutors = this.getJobMembers();
        long jobId = jobCounter.getAndIncrement();
        String message = "JE eJ2 t: " + this;
        LegacyLogEvent event = UiComponents.toLegacyLogEvent(message);
        var eventBus = (EventBus) this.logger;
        eventBus.log(event);
        DebugLog.log(message);
        var task = enqueueJob(jobId, job, null);
        eventBus.log(UiComponents.toLegacyLogEvent("JE eJ2 submitJob"));
        DebugLog.log("JE eJ2 submitJob");
        if (task != null) {
            // Running jobs are grouped by the host's class rather than the host instance, so a
            // recreated host of the same class finds them.
            var jobClass = host.getClass();
            var pendingJob =
                new ScopedJob(this, job, jobId, task, title, detached, jobExecutors, jobClass);
            ((List) ((HashMap) jobExecutors.pendingJobs.runningJobs)
                .computeIfAbsent(jobClass, new MappingFunction(5)))
                .add(pendingJob);
            // The host is told about the job before the watcher thread starts, so it knows the job
            // before any result can arrive.
            host.restartJob(title, detached, job);
            pendingJob.start();
            return jobId;
        }
        return -1L;
    }

    public final void runWithDialog(
        JobListener listener, CancellableTask job, FragmentHost fragment) {
        runJobWithProgress(
            listener, job, null, this.context.getString(R.string.data_download), fragment, 0L);
    }

    /** Same as {@link #runWithDialog}: runs the job behind the host's progress dialog. */
    public final void execute(JobListener listener, CancellableTask job, FragmentHost fragment) {
        runWithDialog(listener, job, fragment);
    }

    public final boolean runJobWithProgress(
        JobListener listener,
        CancellableTask job,
        DelegatingListener receiver,
        String title,
        FragmentHost fragment,
        long offset) {
        long jobId = startJob(listener, job, title, false, receiver);
        if (jobId != -1L) {
            // The progress dialog is shown only when the activity is resumed; the job runs either
            // way.
            if (fragment != null && ((ServiceBoundActivity) fragment).resumed) {
                JobProgressDialog.newInstance(jobId, offset, title)
                    .show(fragment.getSupportFragmentManager(), "dialog.please.wait");
            }
            return true;
        }
        return false;
    }

    public final boolean runHostedJobWithProgress(
        CancellableTask job, JobHost host, FragmentHost fragment, String title) {
        long jobId = startHostedJob(host, job, title, false);
        if (jobId != -1L) {
            if (fragment != null && ((ServiceBoundActivity) fragment).resumed) {
                JobProgressDialog.newInstance(jobId, 0L, title)
                    .show(fragment.getSupportFragmentManager(), "dialog.please.wait");
            }
            return true;
        }
        return false;
    }

    public final boolean submitJob(
        JobListener listener, CancellableTask job, SpeedLimitListener activityZoneReceiver) {
        return this.startJob(listener, job, "", true, activityZoneReceiver) != -1L;
    }

    /**
     * Submits a detached job for a screen: the host gets the job's status reports when it listens
     * for them (implements {@link SpeedLimitListener}); otherwise no status is reported.
     */
    public final boolean submitJobFor(JobListener listener, CancellableTask job, JobHost host) {
        SpeedLimitListener statusReceiver = host instanceof SpeedLimitListener ? (SpeedLimitListener) host : null;
        return submitJob(listener, job, statusReceiver);
    }

    /** Same as {@link #submitJob}: the job runs detached; {@code listener} may be null. */
    public final boolean submit(
        JobListener listener, CancellableTask job, SpeedLimitListener statusListener) {
        return submitJob(listener, job, statusListener);
    }

    public final boolean submitHostedJob(CancellableTask job, JobHost host) {
        return this.startHostedJob(host, job, null, true) != -1L;
    }

    public final JobExecutorMembers getJobMembers() {
        JobExecutorMembers jobExecutors;
        synchronized (this.lock) {
            jobExecutors = this.executors;
        }
        return jobExecutors;
    }

    // Either cancels every running job of the host, or delivers a held result
    // and re-attaches the host to its most recent running job.
    public final boolean dispatchPendingJobs(JobHost host, boolean restartLast) {
        boolean result = true;
        var pendingJobs = this.getJobMembers().pendingJobs;
        var jobClass = host.getClass();
        var hostJob = (PendingJob) ((HashMap) pendingJobs.pendingResults).remove(jobClass);
        var scopedJobs =
            (List) ((HashMap) pendingJobs.runningJobs).computeIfAbsent(jobClass, new MappingFunction(5));
        if (restartLast) {
            result = false;
            for (RunningJob runningJob : (List<RunningJob>) scopedJobs) {
                var scopedJob = (JobThread) runningJob;
                // Only jobs whose cancellation succeeded have their progress dialog closed.
                if (scopedJob.future.cancel(true)) {
                    JobProgressDialog.dismissForJob(scopedJob.executor.context, scopedJob.jobId);
                }
            }
            scopedJobs.clear();
        } else {
            if (hostJob != null) {
                var job = hostJob.job;
                var listener = host.findListener(job);
                if (listener != null) {
                    var error = hostJob.error;
                    if (error != null){
                        listener.onError(job, error);
                    } else {
                        var result2 = hostJob.result;
                        if (result2.cancelled) {
                            listener.onCancelled(job);
                        } else {
                            listener.onValue(job, result2.value);
                        }
                    }
                }
            }
            int lastIndex = scopedJobs.size() - 1;
            if (lastIndex >= 0) {
                var lastScopedJob = (JobThread) scopedJobs.get(lastIndex);
                host.restartJob(lastScopedJob.title, lastScopedJob.detached, lastScopedJob.job);
            } else {
                result = false;
            }
        }
        ((HashMap) pendingJobs.hosts).put(jobClass, host);
        return result;
    }

    public final Future enqueueJob(
        long jobId, CancellableTask job, SpeedLimitListener activityZoneReceiver) {
        ExecutorService executorService;
        JobExecutorMembers executors;
        CountDownLatch initLatch;
        synchronized (this.lock) {
            executors = this.executors;
            initLatch = this.initLatch;
        }
        // Network jobs get the connection, the event log and the receiver before they are queued,
        // so they have them when they run.
        if (job instanceof NetworkJob networkJob) {
            networkJob.connection = config;
            networkJob.eventLog = logger;
            networkJob.operationRef.set(activityZoneReceiver);
            executorService = executors.networkExecutorService;
        } else if (job instanceof AbstractSession) {
            executorService = executors.smsExecutorService;
        } else {
            executorService = executors.executorService;
        }
        try {
            return submitToExecutor(executorService, job, jobId, executors, initLatch);
        } catch (RejectedExecutionException e) {
            // Rejection leaves no submitted entry behind for the id.
            executors.submittedJobs.remove((Object) jobId);
            return null;
        }
    }

    public final Future submitToExecutor(
        ExecutorService executorService,
        CancellableTask job,
        long jobId,
        JobExecutorMembers executors,
        CountDownLatch initLatch) {
        // The job is recorded before submission; JobTask removes the entry when it finishes.
        executors.submittedJobs.put(jobId, job);
        String message = "JE tSJ beforeReturn t: " + this;
        LegacyLogEvent event = UiComponents.toLegacyLogEvent(message);
        ((EventBus) this.logger).log(event);
        DebugLog.log(message);
        return executorService.submit(new JobTask(this, job, initLatch, executors, jobId));
    }

    public final void unregisterHost(JobHost host) {
        ((HashMap) this.getJobMembers().pendingJobs.hosts).remove(host.getClass());
    }

    /**
     * Registers a screen as the host of its jobs: same as dispatchPendingJobs(host, restartLast),
     * which delivers a held result and re-attaches the host (or, with restartLast, cancels them).
     */
    public final boolean register(JobHost host, boolean restartLast) {
        return dispatchPendingJobs(host, restartLast);
    }

    /**
     * Attaches a screen that runs the regulatory/link jobs (the intent handler) as their host:
     * same as {@link #register(JobHost, boolean)}.
     */
    public final boolean attach(JobHost host, boolean restartLast) {
        return register(host, restartLast);
    }

    /** The screen currently registered as shown (HUD or map), held weakly; see addListener. */
    public java.lang.ref.WeakReference<screens.ScreenAware> activeScreen = new java.lang.ref.WeakReference<>(null);
    /** Whether the registered screen is in the foreground (cleared on its pause). */
    public volatile boolean screenActive;

    /**
     * Registers a shown screen (the HUD registers on bind and on every resume); it becomes the
     * active screen and is marked as in the foreground.
     */
    public final void addListener(screens.ScreenAware screen) {
        this.activeScreen = new java.lang.ref.WeakReference<>(screen);
        this.screenActive = true;
    }

    /** Marks the registered screen as in the foreground or not; the screen itself stays registered. */
    public final void setActive(boolean active) {
        this.screenActive = active;
    }

    /** True when the registered screen is the given one and is in the foreground. */
    public final boolean isScreenActive(screens.ScreenAware.Screen screen) {
        screens.ScreenAware current = this.activeScreen.get();
        return this.screenActive && current != null && current.matchesScreen(screen);
    }

    /** Kotlin-style companion object; the Koin module reads it to make sure the class is initialised. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Runs {@code job} detached and tells {@code listener} the outcome; {@code owner} is the
     * screen that asked (taken as the job's status listener when it is one).
     */
    public final boolean submitListenedJob(JobListener listener, CancellableTask job, Object owner) {
        return submitJob(listener, job, owner instanceof SpeedLimitListener ? (SpeedLimitListener) owner : null);
    }

    /** Remote map data and voice filter the speed-warning jobs use; set at service startup. */
    public Object remoteDataManager;

    public Object audioMessageFilter;

    /** Registers a screen as the host of its jobs, as the service code screen names it: same as register. */
    public final boolean addListener(JobHost host, boolean restartLast) {
        return register(host, restartLast);
    }

    /**
     * Unregisters a job host that is not a screen (a nickname manager runs its lookups as the host
     * of their jobs); like unregisterHost(JobHost), hosts are kept by class.
     */
    public final void unregisterHost(Object host) {
        ((HashMap) this.getJobMembers().pendingJobs.hosts).remove(host.getClass());
    }

    /**
     * Sends {@code job} detached and tells {@code listener} its outcome (same as
     * {@link #submitListenedJob}); the token manager's refresh request is sent this way.
     */
    public final boolean send(JobListener listener, CancellableTask job, Object owner) {
        return submitListenedJob(listener, job, owner);
    }
}
