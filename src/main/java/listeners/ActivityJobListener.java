package listeners;

import android.app.Activity;

import account.sync.CancellableTask;
import app.permission.ServiceBoundActivity;

/**
 * Listener of a request a settings screen started itself (GoogleAcountActivity's account
 * requests): once the request has finished, the screen rebuilds the rows that depend on the
 * account state (ServiceBoundActivity.onVariantChanged). Cancelled and failed requests change
 * nothing on screen; failures are logged by {@link BaseJobListener}.
 */
public final class ActivityJobListener extends BaseJobListener {

    public ActivityJobListener(Activity owner, int jobKind) {
        super(owner, jobKind);
    }

    @Override
    public void onCompleted(CancellableTask task, Object payload) {
        if (owner instanceof ServiceBoundActivity) {
            ((ServiceBoundActivity) owner).onVariantChanged();
        }
    }
}
