/*
 * Requests a sharing token, shares the response through the chooser, and then keeps the owning
 * controller's token and periodic task up to date. createJob builds the same token request every
 * time and ignores its argument. onJobFailed turns two error numbers into follow-up flows, one of
 * them a consents query through the shared ConsentDialogController. For other failures it finishes
 * the screen. shareResult and onActivityResult both treat the owner as a SharingController.
 */
package app.activity.jobs;

import app.net.transport.Packet;
import app.net.transport.TaskRunner;

import app.compose.ActionRunner;

import app.model.FavoriteLocation;

import app.ui.actions.ValueTransformLambda;

import app.permission.ServiceBoundActivity;

import jobs.ActivityHelper;
import app.jobs.JobExecutor;

import app.errors.ResponseErrorException;

import app.analytics2.FirebaseEvent;

import app.settings.prefs.SettingKey2;

import account.sync.AbstractRequest;
import account.sync.ConsentsRequest;
import account.sync.RawRequest;

import consent.ConsentDialogController;
import consent.ConsentListener;

import messages.ResourceException;

import com.welrira.net.protocol.request.MapTileRequest;
import com.welrira.net.protocol.response.AbstractResponse;
import com.welrira.net.protocol.response.ErrorResponse;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.activity.result.ActivityResult;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class SharingPointJobHandler extends BaseActivityJobHandler implements ConsentListener {
    public static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(SharingPointJobHandler.class);
    public final SharingPointOwner owner;
    /**
     * The consents controller used when the server asks for consents; this handler adds itself to
     * the controller's listeners.
     */
    public final ConsentDialogController session;

    public SharingPointJobHandler(SharingPointOwner owner2, Context context, ConsentDialogController session2, JobExecutor client) {
        super(context, client);
        this.owner = owner2;
        this.session = session2;
    }

    @Override
    public final AbstractRequest createJob(FavoriteLocation param) {
        // No location is used here; the parameter is expected to be null.
        Void unused = (Void) (Object) param;
        Packet packet = new MapTileRequest();
        packet.getRootChunk().putInt(2, "token.type");
        return new RawRequest(packet, AbstractResponse.class);
    }

    @Override
    public final boolean onActivityResult(int requestCode, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "activityResult");
        // Only the chooser that shareResult starts under code 8448 is consumed. Other codes return
        // false so the caller handles them.
        if (requestCode != 8448) {
            return false;
        }
        ((SharingController) this.owner).showToast(2131953468);
        return true;
    }

    @Override
    public final boolean onJobFailed(AbstractRequest job, ResourceException e) {
        RawRequest rawJob = (RawRequest) job;
        Intrinsics.checkNotNullParameter(rawJob, "job");
        // A failure without an exception gets the base handling, which also finishes the screen.
        if (e == null) {
            super.onJobFailed(rawJob, null);
            return false;
        }
        if (e instanceof ResponseErrorException) {
            ResponseErrorException responseError = (ResponseErrorException) e;
            ErrorResponse errorResponse = responseError.errorResponse;
            // The error number is narrowed to 16 bits before it is compared, so 70 and 6 are
            // matched on the low 16 bits only.
            short errno = (short) errorResponse.getErrno();
            if (errno == 70) {
                // The consents have to be queried before the share can go on.
                errorResponse.getLocMsg();
                ConsentDialogController controller = this.session;
                controller.getClass();
                // Registering first lets this handler hear the consents outcome. The request's own
                // result comes back through a kind-3 JobResultHandler, which waits in the
                // controller's pendingAction if no fragment is attached.
                controller.listeners.add(this);
                ServiceBoundActivity host = controller.fragment;
                JobResultHandler consentsHandler = new JobResultHandler(controller, host, 3);
                ConsentsRequest consentsRequest = new ConsentsRequest(null);
                controller.client.submitJob(consentsHandler, consentsRequest, null);
                controller.dialog = new ValueTransformLambda(21);
                // Returning true tells handleJobError to skip the default error handling.
                return true;
            } else if (errno == 6) {
                // The error response is handed to a step that runs once a screen is attached.
                runWhenAttached(new ActionRunner(22, this, errorResponse));
                return true;
            } else {
                // Any other error number is logged and the screen is finished. Returning false
                // lets the default handling run as well.
                LOG.warn(rawJob + " finished with RemoteServiceException " + errorResponse.getErrno() + ", " + errorResponse.getLocMsg() + ", " + errorResponse, responseError);
                ServiceBoundActivity it = currentActivity();
                if (it == null) {
                    return false;
                }
                ActivityHelper.finishSafely(it);
                return false;
            }
        } else {
            LOG.warn(rawJob + " finished with exception", e);
            ServiceBoundActivity it2 = currentActivity();
            if (it2 != null) {
                ActivityHelper.finishSafely(it2);
            }
            return false;
        }
    }

    /**
     * The base class shares and finishes the screen first. The event is then sent if a screen is
     * still attached, and the token is stored.
     */
    @Override
    public final void shareResult(AbstractResponse result) {
        Intrinsics.checkNotNullParameter(result, "result");
        super.shareResult(result);
        ServiceBoundActivity it = currentActivity();
        if (it != null) {
            it.dispatchEvent(new FirebaseEvent("share_location_attempt", null, null, 28));
        }
        String token = (String) result.getRootChunk().values.get("private.token");
        // A missing private.token throws here, before the controller is changed.
        Intrinsics.checkNotNullExpressionValue(token, "getPrivateToken(...)");
        SharingController controller = (SharingController) this.owner;
        controller.getClass();
        controller.privateToken = token;
        // An empty token turns sharing off but is still saved; for example, an empty string sets
        // sharingEnabled to false.
        boolean hasToken = token.length() > 0;
        controller.sharingEnabled.set(hasToken);
        controller.preferences.putString2(SettingKey2.SHARING_POINT_STORE_TOKEN, token);
        // The periodic task is started only once per controller. It runs on one background thread,
        // first at once and then every 5 seconds: at 0, 5, 10 seconds and so on.
        if (controller.executor == null) {
            ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
            controller.executor = service;
            if (service != null) {
                service.scheduleAtFixedRate(new TaskRunner(controller, 16), 0L, 5L, TimeUnit.SECONDS);
            }
        }
    }
}
