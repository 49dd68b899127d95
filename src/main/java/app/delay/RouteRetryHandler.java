/*
 * Submits consent prompts as a ConsentsRequest job and follows its outcome through the
 * JobResultHandler callbacks. registerRoute records the request in retryCounts with 0 once the
 * executor accepts the job. deliverValue drops the entry. deliverError either launches a
 * DelayedIncrement on a coroutine scope that runs one task at a time or, after three retries,
 * drops the entry. save is the DashboardConfig entry point into this path.
 */
package app.delay;

import account.sync.CancellableTask;
import account.sync.ConsentsRequest;
import app.jobs.JobExecutor;
import app.jobs.JobResultHandler;
import app.model.ConsentPrompt;
import kotlinx.coroutines.CoroutineScope;
import com.welrira.net.protocol.response.ConsentsResponse;
import coroutines.CoroutineLauncher;
import messages.ResourceException;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.LinkedHashMap;

/**
 * Handles retries of ConsentsRequest.
 */
public final class RouteRetryHandler extends JobResultHandler implements config.DashboardConfig {
    public final JobExecutor router;
    /**
     * Retry count per tracked request, kept in insertion order; a request with no entry counts as
     * 0.
     */
    public final LinkedHashMap<ConsentsRequest, Integer> retryCounts;
    public final CoroutineScope scheduler;

    public RouteRetryHandler(JobExecutor router) {
        this.router = router;
        retryCounts = new LinkedHashMap<>();
        CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        // limitedParallelism(1) on the default dispatcher lets at most one launched coroutine run
        // at a time.
        scheduler = CoroutineLauncher.createScope(defaultScheduler.limitedParallelism(1, null));
    }

    @Override
    public final void deliverError(CancellableTask jobTask, ResourceException error) {
        ConsentsRequest request = (ConsentsRequest) jobTask;
        if (request == null) return;

        Integer storedCount = retryCounts.get(request);
        int currentRetryCount = storedCount != null ? storedCount : 0;

        // Counts 0, 1 and 2 launch another attempt; at 3 or more the entry is removed and no retry
        // is scheduled.
        if (currentRetryCount < 3) {
            DelayedIncrement delayedIncrement = new DelayedIncrement(this, request, currentRetryCount, null);
            CoroutineLauncher.launch(scheduler, null, null, delayedIncrement, 3);
        } else {
            retryCounts.remove(request);
        }
    }

    @Override
    public final void deliverValue(CancellableTask jobTask, Object value) {
        ConsentsRequest request = (ConsentsRequest) jobTask;
        ConsentsResponse response = (ConsentsResponse) value;
        if (request == null) return;
        retryCounts.remove(request);
    }

    public final void registerRoute(ConsentPrompt[] consentPrompts) {
        // The submitted request and the tracked key are separate instances built from the same prompts.
        ConsentsRequest request = new ConsentsRequest(consentPrompts);
        ConsentsRequest requestCopy = new ConsentsRequest(consentPrompts);
        // The count is tracked only when submitJob accepts the job; a rejected submission leaves
        // retryCounts unchanged.
        if (router.submitJob(this, requestCopy, null)) {
            retryCounts.put(request, 0);
        }
    }

    /** Saves the dashboard's answered consents: sends them to the server, retried on failure. */
    @Override
    public final void save(ConsentPrompt[] prompts) {
        registerRoute(prompts);
    }
}
