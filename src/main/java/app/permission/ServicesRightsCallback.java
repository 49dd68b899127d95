/*
 * Listener for one rights request made by ServicesRightsActivity, carrying the request code and
 * extra to apply. Success grants the right, errors are reported and may trigger a new request, and
 * cancellation is routed to the activity's onCheckFinished on the main thread.
 */
package app.permission;

import android.os.Handler;

import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.net.protocol.response.Response131102;
import com.welrira.ui.activity.core.ServicesRightsActivity;
import app.errors.ResponseErrorException;
import app.jobs.JobListener;
import messages.ResourceException;
import account.sync.CancelListener;
import account.sync.CancellableTask;
import account.sync.IntIdRequest;

public final class ServicesRightsCallback implements JobListener, CancelListener {
    public final ServicesRightsActivity activity;
    public final int requestCode;
    public final ContextExtra argument;

    public ServicesRightsCallback(ServicesRightsActivity servicesRightsActivity, int i, ContextExtra contextExtra) {
        this.activity = servicesRightsActivity;
        this.requestCode = i;
        this.argument = contextExtra;
    }

    public final void onCancel() {
        // Posts through a main-looper Handler so onCheckFinished runs on the UI thread whatever
        // thread cancels.
        new Handler(this.activity.getMainLooper()).post(new HideRunnable(this.activity, 3));
    }

    public final void onCancelled(CancellableTask cancellableTask) {
        IntIdRequest intIdRequest = (IntIdRequest) cancellableTask;
    }

    public final void onError(CancellableTask cancellableTask, ResourceException resourceException) {
        IntIdRequest intIdRequest = (IntIdRequest) cancellableTask;
        // Every error reaches the activity's error handler first, whether or not it is retried.
        this.activity.errorHandler.handleError(resourceException);
        if (resourceException instanceof ResponseErrorException) {
            ErrorResponse errorResponse = ((ResponseErrorException) resourceException).errorResponse;
            // Re-requests only for server error responses whose errno is neither 5 nor -1; other
            // exceptions or a missing error response end here.
            if (!(errorResponse == null || errorResponse.getErrno() == 5 || errorResponse.getErrno() == -1)) {
                this.activity.requestRight(this.requestCode);
            }
        }
    }

    public final void onValue(CancellableTask cancellableTask, Object obj) {
        IntIdRequest intIdRequest = (IntIdRequest) cancellableTask;
        Response131102 response131102 = (Response131102) obj;
        this.activity.grantRight(this.requestCode, this.argument);
    }
}
