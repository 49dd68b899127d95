/*
 * Each create call submits a new ApiJob carrying a CloseSessionRequest and expecting a
 * Response131174. A mode-0 JobCallback completes the returned deferred from the job's outcome. If
 * submitJob reports false, the deferred fails at once with IllegalStateException instead of being
 * left pending.
 */
package app.net.api;

import app.jobs.JobExecutor;
import com.welrira.net.protocol.request.CloseSessionRequest;
import com.welrira.net.protocol.response.Response131174;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class RecommendationInfoTask implements DeferredTaskFactory {
    public final JobExecutor enqueuer;

    public RecommendationInfoTask(JobExecutor enqueuer) {
        this.enqueuer = enqueuer;
    }

    @Override
    public CompletableDeferred create() {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);

        JobCallback callback = new JobCallback(deferred);

        ApiJob job = new ApiJob(new CloseSessionRequest(), Response131174.class);

        boolean enqueued = enqueuer.submitJob(callback, job, null);
        if (!enqueued) {
            deferred.completeExceptionally(new IllegalStateException("Failed to enqueue RecommendationInfoJob"));
        }

        return deferred;

    }
}
