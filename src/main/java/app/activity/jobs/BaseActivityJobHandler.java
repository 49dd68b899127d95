/*
 * Runs one request job on behalf of a screen and acts on its outcome once a screen is attached.
 * sendRequest builds the job through createJob and gives it to the executor with a kind-0
 * JobResultHandler. That handler sends success, failure and cancellation back through
 * runWhenAttached. When no screen is attached, the step waits in pendingAction until
 * attachActivity or register supplies one.
 */
package app.activity.jobs;

import app.compose.ActionDispatcher;

import app.model.FavoriteLocation;

import jobs.ActivityHelper;
import app.jobs.JobExecutor;

import app.permission.ServiceBoundActivity;

import account.sync.AbstractRequest;

import messages.ResourceException;

import com.welrira.net.protocol.response.AbstractResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivityJobHandler implements ActivityJobHandler {
    public static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(BaseActivityJobHandler.class);
    public AppCompatActivity activity;
    public final JobExecutor client;
    public final JobResultHandler handler;
    /**
     * Holds at most one deferred step. runWhenAttached overwrites it, so an earlier unrun step is
     * lost if a second one arrives while no screen is attached.
     */
    public Function0 pendingAction;

    public BaseActivityJobHandler(Context context, JobExecutor client2) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.client = client2;
        // Kind 0 makes the result handler send this job's outcomes back to this object.
        this.handler = new JobResultHandler(this, context, 0);
    }

    /**
     * Detaches the screen only if it is the attached one.
     */
    @Override
    public final void unregister(ServiceBoundActivity item) {
        if (item.equals(this.activity)) {
            this.activity = null;
        }
    }

    @Override
    public final void register(ServiceBoundActivity item) {
        attachActivity(item);
    }

    @Override
    public boolean onActivityResult(int requestCode, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "activityResult");
        return false;
    }

    /**
     * The screen is stored before the pending step runs, so that step finds currentActivity
     * non-null. The slot is cleared afterwards, so the step runs at most once.
     */
    public final void attachActivity(AppCompatActivity activity2) {
        Intrinsics.checkNotNullParameter(activity2, "activity");
        this.activity = activity2;
        Function0 pendingAction2 = this.pendingAction;
        if (pendingAction2 != null) {
            pendingAction2.invoke();
        }
        this.pendingAction = null;
    }

    /**
     * Returns null while no screen is attached. The cast assumes the attached activity is a
     * ServiceBoundActivity.
     */
    public final ServiceBoundActivity currentActivity() {
        return (ServiceBoundActivity) this.activity;
    }

    /**
     * Returning false makes JobResultHandler.handleJobError also run the default error handling
     * after the screen is finished.
     */
    public boolean onJobFailed(AbstractRequest job, ResourceException e) {
        Intrinsics.checkNotNullParameter(job, "job");
        LOG.warn(job + " finished with exception", e);
        ServiceBoundActivity it = currentActivity();
        if (it != null) {
            ActivityHelper.finishSafely(it);
        }
        return false;
    }

    /**
     * The text and subject come from the response's content and topic values. A screen must be
     * attached, because checkNotNull throws otherwise.
     */
    public void shareResult(AbstractResponse result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", (String) result.getRootChunk().values.get("content"));
        shareIntent.putExtra("android.intent.extra.SUBJECT", (String) result.getRootChunk().values.get("topic"));
        ServiceBoundActivity activity2 = currentActivity();
        Intrinsics.checkNotNull(activity2);
        // Sharing points wait for the chooser result under request code 8448.
        if (this instanceof SharingPointJobHandler) {
            activity2.deliverResult(8448, Intent.createChooser(shareIntent, activity2.getString(2131953465)));
        } else {
            activity2.startActivity(Intent.createChooser(shareIntent, activity2.getString(2131953465)));
        }
        // The host screen is finished once the chooser has been launched.
        ServiceBoundActivity it = currentActivity();
        if (it != null) {
            ActivityHelper.finishSafely(it);
        }
    }

    /**
     * Silent mode submits without a progress dialog and queues an extra step for when a screen is
     * attached. Otherwise the job runs with a dialog on the current screen. Without an executor,
     * nothing is sent in either mode.
     */
    public final void sendRequest(FavoriteLocation param, boolean silent) {
        if (silent) {
            if (this.client != null) {
                this.client.submitJob(this.handler, createJob(param), null);
            }
            runWhenAttached(new ActionDispatcher(this, 29));
            return;
        }
        if (this.client != null) {
            this.client.runWithDialog(this.handler, createJob(param), currentActivity());
        }
    }

    public final void runWhenAttached(Function0 block) {
        if (currentActivity() == null) {
            this.pendingAction = block;
        } else {
            block.invoke();
        }
    }
}
