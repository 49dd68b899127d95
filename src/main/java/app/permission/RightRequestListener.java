package app.permission;

import account.sync.CancelListener;
import account.sync.CancellableTask;

import app.jobs.JobListener;

import com.welrira.ui.activity.core.ServicesRightsActivity;

import messages.ResourceException;

/**
 * Listens to the server check of one right for ServicesRightsActivity: a successful answer grants
 * the right (cached, result OK); an error or a cancellation ends the check as cancelled.
 * GUESS: any value counts as success, since the request only fails when the right is refused.
 */
public final class RightRequestListener implements JobListener, CancelListener {
    public final ServicesRightsActivity activity;
    public final int rightId;
    public final ContextExtra extra;

    public RightRequestListener(ServicesRightsActivity activity, int rightId, ContextExtra extra) {
        this.activity = activity;
        this.rightId = rightId;
        this.extra = extra;
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        activity.grantRight(rightId, extra);
    }

    @Override
    public void onCancelled(CancellableTask job) {
        activity.onCheckFinished();
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        activity.onCheckFinished();
    }

    @Override
    public void onCancel() {
        activity.onCheckFinished();
    }
}
