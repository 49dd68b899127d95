/*
 * Bundles the three executors, the host bookkeeping and the map of submitted jobs that
 * `JobExecutor` creates together in `init` and reads under its lock. `enqueueJob` picks one
 * executor per job type, and `submitToExecutor` records each job by id in `submittedJobs`.
 * `JobTask` removes that entry when the job ends or is interrupted, and a rejected submission
 * removes it too. Equality, hashing and text form are field-wise over all five members.
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;


import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class JobExecutorMembers {

    /**
     * Cached pool used for any job that is neither a `NetworkJob` nor an `AbstractSession`.
     */
    public final ExecutorService executorService;

    /**
     * Single thread, so `AbstractSession` jobs run one at a time in submission order.
     */
    public final ExecutorService smsExecutorService;

    /**
     * Single-thread scheduler that runs `NetworkJob`s and also the status runnable every 3
     * seconds, scheduled in `init`; network jobs therefore share one thread with it.
     */
    public final ScheduledExecutorService networkExecutorService;

    /**
     * Holds the `runningJobs`, `pendingResults` and `hosts` maps, all keyed by host class and used
     * by `ScopedJob` and `dispatchPendingJobs`.
     */
    public final PendingJobs pendingJobs;

    /**
     * Maps job id to job; it is created as a synchronized map because executor threads remove
     * entries concurrently.
     */
    public final Map submittedJobs;

    public JobExecutorMembers(
        ExecutorService executorService,
        ExecutorService smsExecutorService,
        ScheduledExecutorService networkExecutorService,
        PendingJobs pendingJobs,
        Map submittedJobs) {
        // Four of the five arguments are checked here, each failing fast with an exception that
        // names the parameter.
        Intrinsics.checkNotNullParameter(executorService, "executorService");
        Intrinsics.checkNotNullParameter(smsExecutorService, "smsExecutorService");
        Intrinsics.checkNotNullParameter(networkExecutorService, "networkExecutorService");
        Intrinsics.checkNotNullParameter(submittedJobs, "submittedJobs");
        this.executorService = executorService;
        this.smsExecutorService = smsExecutorService;
        this.networkExecutorService = networkExecutorService;
        this.pendingJobs = pendingJobs;
        this.submittedJobs = submittedJobs;
    }

    /**
     * Compares the five fields in declaration order and stops at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        var currentThis = this;
        if (currentThis == other) {
            return true;
        } else if (!(other instanceof JobExecutorMembers)) {
            return false;
        } else {
            var otherConcurrent = (JobExecutorMembers)other;
            var otherExecutorService = otherConcurrent.executorService;
            var currentExecutorService = currentThis.executorService;
            // `Intrinsics.areEqual` compares null-safely with `equals`.
            if (!Intrinsics.areEqual(currentExecutorService, otherExecutorService)) {
                return false;
            } else {
                var smsExecutor = currentThis.smsExecutorService;
                var otherSmsExecutorService = otherConcurrent.smsExecutorService;
                if (!Intrinsics.areEqual(smsExecutor, otherSmsExecutorService)) {
                    return false;
                } else {
                    var networkExecutor = currentThis.networkExecutorService;
                    var otherNetworkExecutorService = otherConcurrent.networkExecutorService;
                    if (!Intrinsics.areEqual(networkExecutor, otherNetworkExecutorService)) {
                        return false;
                    } else {
                        var pendingJobs = currentThis.pendingJobs;
                        var otherPendingJobs = otherConcurrent.pendingJobs;
                        if (!Intrinsics.areEqual(pendingJobs, otherPendingJobs)) {
                            return false;
                        } else {
                            var submitted = currentThis.submittedJobs;
                            var otherSubmitted = otherConcurrent.submittedJobs;
                            return Intrinsics.areEqual(submitted, otherSubmitted);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        var executorHash = this.executorService.hashCode();
        var smsExecutorHash = this.smsExecutorService.hashCode();
        var networkExecutorHash = this.networkExecutorService.hashCode();
        var pendingJobsHash = this.pendingJobs.hashCode();
        var submittedHash = this.submittedJobs.hashCode();
        // Standard 31-multiplier hash with int overflow wrapping; field hashes 1,2,3,4,5 give
        // ((((1*31+2)*31+3)*31+4)*31)+5 = 986115.
        return ((((((executorHash * 31) + smsExecutorHash) * 31) + networkExecutorHash) * 31 + pendingJobsHash) * 31) + submittedHash;
    }

    @Override
    public final String toString() {
        var executorService = this.executorService;
        var smsExecutorService = this.smsExecutorService;
        var networkExecutorService = this.networkExecutorService;
        var pendingJobs = this.pendingJobs;
        var submittedJobs = this.submittedJobs;
        // The label written is `JobExecutorConcurrentMembers`, not this class's simple name.
        return "JobExecutorConcurrentMembers(executorService=" +
            executorService +
            ", smsExecutorService=" +
            smsExecutorService +
            ", networkExecutorService=" +
            networkExecutorService +
            ", pendingJobs=" +
            pendingJobs +
            ", submittedJobs=" +
            submittedJobs +
            ")";
    }
}
