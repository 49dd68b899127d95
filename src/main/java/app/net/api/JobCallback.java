/*
 * Turns job listener callbacks into the outcome of a CompletableDeferred. A value completes it, a
 * ResourceException completes it exceptionally, and cancellation cancels it. Mode 0, from the
 * constructor that takes a deferred, expects an ApiJob and a Response131174. Mode 1 creates its
 * own deferred and passes any value through. A deferred that is already completed ignores later
 * calls.
 */
package app.net.api;

import account.sync.CancellableTask;
import app.jobs.JobListener;
import com.welrira.net.protocol.response.Response131174;
import messages.ResourceException;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlin.jvm.internal.Intrinsics;

public final class JobCallback implements JobListener {
    public final CompletableDeferred result;
    /**
     * 0 when the caller supplies the deferred, 1 when this callback creates it; onValue, onError
     * and onCancelled branch on it.
     */
    public final int mode;

    public JobCallback(CompletableDeferred result) {
        this.mode = 0;
        this.result = result;
    }

    public JobCallback() {
        this.mode = 1;
        this.result = CompletableDeferredKt.CompletableDeferred(null);
    }

    @Override
    public void onValue(CancellableTask cancellableTask, Object value) {
        switch (mode) {
            case 0:
                // In mode 0 both casts throw ClassCastException for other job or response types,
                // before the deferred is touched.
                ApiJob apiJob = (ApiJob) cancellableTask;
                Response131174 response = (Response131174) value;
                Intrinsics.checkNotNullParameter(apiJob, "job");
                Intrinsics.checkNotNullParameter(response, "response");
                result.complete(response);

                break;
            default:
                this.result.complete(value);
                return;
        }
    }

    @Override
    public void onError(CancellableTask cancellableTask, ResourceException resourceException) {
        switch (mode) {
            case 0:
                ApiJob apiJob = (ApiJob) cancellableTask;
                Intrinsics.checkNotNull(resourceException);
                result.completeExceptionally(resourceException);

                break;
            default:
                Intrinsics.checkNotNull(resourceException);
                result.completeExceptionally(resourceException);
                return;
        }
    }

    @Override
    public void onCancelled(CancellableTask cancellableTask) {
        switch (mode) {
            case 0:
                ApiJob apiJob = (ApiJob) cancellableTask;
                result.cancel(null);

                break;
            default:
                result.cancel(null);
                return;
        }
    }
}
