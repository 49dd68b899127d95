/*
 * Takes the outcome of background payment jobs for a payment activity and turns it into a local
 * broadcast, a payment result call or a launch of the payment proxy screen. kind picks the
 * expected job type: 0 means a VersionedRouteRequest carrying the service package and chosen
 * payment method, and any other value means a BroadcastWaitJob. The task is cast to that type, so
 * a mismatch throws ClassCastException. Errors arrive through deliverError and values through
 * deliverValue; every broadcast goes through the owner's application context.
 */
package app.permission;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.chunk.DataChunk;
import app.error.ErrorCodes;
import app.errors.ResourceMessageException;
import app.errors.ResponseErrorException;
import app.jobs.JobResultHandler;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.PayMethodOption;
import app.model.SandboxToken;
import app.model.SmsServicePackage;
import app.navigation2.DebugFlags;
import app.net.transport.Packet;
import app.support.ParcelableChunk;
import account.sync.BroadcastWaitJob;
import account.sync.CancellableTask;
import account.sync.RadioState;
import account.sync.VersionedRouteRequest;
import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.net.protocol.response.Response131123;
import com.welrira.ui.activity.misc.PaymentProxyActivity;
import messages.ResourceException;
import common.ChunkCodec;
import debug.DebugLog;
import org.slf4j.Logger;
import strings.StringUtils;

import java.util.List;

public final class PaymentResponseHandler extends JobResultHandler {

    /**
     * Fixed at construction; selects both the branch and the task cast in each callback.
     */
    public final int kind;
    public final PaymentSupportedActivity owner;


    public PaymentResponseHandler(PaymentSupportedActivity owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final void deliverError(CancellableTask task, ResourceException error) {
        PaymentSupportedActivity activity = this.owner;
        switch (kind) {
            case 0: {
                VersionedRouteRequest request = (VersionedRouteRequest) task;
                String text = "PSA gJSL oF " + error + ", " + request;
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log(text);
                SmsServicePackage servicePackage = request.mapRequest;
                // Errors other than ResponseErrorException carry no server response, so only a
                // plain failure broadcast for the package is sent.
                if (!(error instanceof ResponseErrorException)) {
                    LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(ChunkCodec.failureIntent(servicePackage, null, null, false));
                } else {
                    ErrorResponse errorResponse = ((ResponseErrorException) error).errorResponse;
                    // A ResponseErrorException without a body is still reported as a payment
                    // result, with errno 0.
                    if (errorResponse == null) {
                        DebugLog.log("PSA oF response is null; " + error);
                        PaymentSupportedActivity.handlePaymentResult(activity, servicePackage, null, 0);
                    } else {
                        int errno = errorResponse.getErrno();
                        if (DebugFlags.debugMode) {
                            Logger logger = activity.activityLog;
                            // The name lookup uses only the low 16 bits of errno; e.g. 65537
                            // becomes 1. Names missing from the table are printed with an "errId:
                            // " prefix. This affects only the debug log, and the full errno still
                            // goes to handlePaymentResult.
                            short code = (short) errno;
                            Short boxedObject = code;
                            String errorName = (String) ErrorCodes.codeNames.get(boxedObject);
                            String value;
                            if (errorName != null) {
                                value = errorName;
                            } else {
                                value = StringUtils.toStringWithPrefix(code, "errId: ");
                            }

                            logger.warn(String.format("Received error %d %s", errno, value));
                        }

                        PaymentSupportedActivity.handlePaymentResult(activity, servicePackage, errorResponse, errno);
                    }
                }
                return;
            }
            default: {
                BroadcastWaitJob task2 = (BroadcastWaitJob) task;
                // A ResourceMessageException adds its string resource id to the failure broadcast;
                // other errors add none.
                if (!(error instanceof ResourceMessageException)) {
                    LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(ChunkCodec.failureIntent(task2.requests, null, null, false));
                } else {
                    ResourceMessageException exception = (ResourceMessageException) error;
                    LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(ChunkCodec.failureIntent(task2.requests, exception.resId, null, false));
                }

                return;
            }
        }
    }

    @Override
    public final void deliverValue(CancellableTask task, Object value) {
        SandboxToken token = null;
        PaymentSupportedActivity activity = this.owner;
        switch (this.kind) {
            case 0: {
                VersionedRouteRequest request = (VersionedRouteRequest) task;
                Packet packet = (Response131123) value;
                String text = "PSA gJSL oS " + packet + ", " + request;
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log(text);
                SmsServicePackage servicePackage = request.mapRequest;
                // The response root decides the path: a "p24-token" chunk leads to the payment
                // proxy screen, and no token leads to a success broadcast carrying the server
                // message.
                DataChunk chunk = (DataChunk) packet.getRootChunk().values.get("p24-token");
                if (chunk != null) {
                    token = new SandboxToken(chunk);
                }

                if (token != null) {
                    // These checks throw on a null activity, token, package or payment method
                    // before the Intent is built.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                    String tokenValue = token.token;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenValue, "token");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(servicePackage, "servicePackage");
                    PayMethodOption paymentMethod = request.routeParams;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentMethod, "selectedPaymentMethod");
                    Intent intent = new Intent(activity, PaymentProxyActivity.class);
                    intent.putExtra("extra.payment.token", tokenValue);
                    intent.putExtra("extra.payment.is.sandbox", token.sandbox);
                    // The package and payment method are wrapped in ParcelableChunk so they can
                    // travel as Intent extras.
                    intent.putExtra("extra.payment.package", ParcelableChunk.wrap(servicePackage));
                    intent.putExtra("extra.selected.payment.method", ParcelableChunk.wrap(paymentMethod));
                    activity.deliverResult(264, intent);
                } else {
                    // Without a token, the response's "message" value is broadcast as the success
                    // text.
                    LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(ChunkCodec.successIntent(servicePackage, (String) packet.getRootChunk().values.get("message"), false));
                }

                return;
            }
            default: {
                BroadcastWaitJob task4 = (BroadcastWaitJob) task;
                List boxedFlag = (List) value;
                // The success flag is true when any returned state equals
                // RadioState.UNKNOWN_STATE; e.g. a list holding only UNKNOWN_STATE gives true, an
                // empty list gives false.
                LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(ChunkCodec.successIntent(task4.requests, null, boxedFlag.contains(RadioState.UNKNOWN_STATE)));
            }

        }
    }

}
