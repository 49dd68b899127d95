package app.permission;

import android.content.DialogInterface;

import com.welrira.R;
import com.welrira.net.protocol.response.ErrorResponse;

import account.sync.CancellableTask;
import app.errors.ResponseErrorException;
import app.jobs.JobListener;
import app.settings.prefs.SettingKey2;
import app.support.StringUtils;
import app.ui.StyledAlertBuilder;
import messages.ResourceException;

/**
 * Listener of one agreement request (accepting or withdrawing an agreement). On success the
 * answer is stored under the subclass's setting key and the subclass's success hook runs; when the
 * server answers that the agreement must be confirmed first, the agreement prompt is shown, whose
 * confirm button sends the request again; any other failure shows the server's message.
 */
public abstract class ResetTask implements JobListener {
    public final ServiceBoundActivity host;
    /** The answer sent: true accepts the agreement, false withdraws it. */
    public final boolean sticky;

    public ResetTask(ServiceBoundActivity host, boolean sticky) {
        this.host = host;
        this.sticky = sticky;
    }

    /** The setting that holds the answer. */
    public abstract SettingKey2 getSettingKey();

    /** The prompt asking to accept the agreement. */
    public abstract int getMessageRes();

    /** The prompt asking to withdraw the agreement. */
    public abstract int getCancellationMessageRes();

    /** Runs after the answer was stored. */
    public abstract void onAccepted();

    /** Whether the failure means the agreement must be confirmed before the request can pass. */
    public abstract boolean isAgreementRequired(ResourceException exception);

    /** The confirm button of the agreement prompt. */
    public abstract DialogInterface.OnClickListener createClickListener();

    @Override
    public final void onValue(CancellableTask job, Object value) {
        this.host.permissionSettings.putBoolean(getSettingKey(), this.sticky);
        onAccepted();
    }

    @Override
    public final void onCancelled(CancellableTask job) {
    }

    @Override
    public final void onError(CancellableTask job, ResourceException error) {
        if (isAgreementRequired(error)) {
            StyledAlertBuilder.of(this.host)
                    .setMessage(this.sticky ? getMessageRes() : getCancellationMessageRes())
                    .setPositiveButton(R.string.ok, createClickListener())
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            return;
        }
        ErrorResponse errorResponse;
        String message = (error instanceof ResponseErrorException && (errorResponse = ((ResponseErrorException) error).errorResponse) != null)
                ? errorResponse.getLocMsg() : null;
        // Without a server text the generic network failure is shown.
        if (!StringUtils.isNotEmpty(message)) {
            message = this.host.getString(R.string.error_network_connection);
        }
        StyledAlertBuilder.of(this.host)
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
