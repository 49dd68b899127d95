/*
 * Base JobListener for agreement requests whose subclasses supply the preference key, dialog text
 * ids and click listener. A successful response stores the constructor's boolean under the
 * subclass key in the owner's permissionSettings, then calls the onResponseHandled hook. A failure
 * either sends the activity back or shows an alert whose buttons depend on handlesError;
 * cancellation does nothing.
 */
package app.permission;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.settings.prefs.SettingKey2;
import app.ui.StyledAlertBuilder;
import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.net.protocol.response.Response131129;
import app.errors.ResponseErrorException;
import app.jobs.JobListener;
import messages.ResourceException;
import account.sync.CancellableTask;
import account.sync.DataRequest;
import app.support.StringUtils;

public abstract class ErrorDialogHandler implements JobListener {
    public final ServiceBoundActivity owner;
    public final boolean closeOnSuccess;

    public abstract SettingKey2 getAgreementType();

    public abstract DialogInterface.OnClickListener getClickListener();

    public abstract int getMessageRes();

    public abstract int getTitleRes();

    public boolean handlesError(ResourceException resourceException) {
        return false;
    }

    public void onResponseHandled() {
    }

    public ErrorDialogHandler(ServiceBoundActivity serviceBoundActivity, boolean z) {
        this.owner = serviceBoundActivity;
        this.closeOnSuccess = z;
    }

    public final void onCancelled(CancellableTask cancellableTask) {
        DataRequest dataRequest = (DataRequest) cancellableTask;
    }

    public final void onValue(CancellableTask cancellableTask, Object obj) {
        DataRequest dataRequest = (DataRequest) cancellableTask;
        Response131129 response131129 = (Response131129) obj;
        // The stored value is the flag given at construction, not anything read from the response.
        this.owner.permissionSettings.putBoolean(getAgreementType(), this.closeOnSuccess);
        onResponseHandled();
    }

    public final void onError(CancellableTask cancellableTask, ResourceException resourceException) {
        DataRequest dataRequest = (DataRequest) cancellableTask;
        // One specific error id means no dialog: the activity treats it as a back press instead.
        boolean z = 2131951746 == resourceException.getResId();
        ServiceBoundActivity serviceBoundActivity = this.owner;
        if (z) {
            serviceBoundActivity.onBackPressed();
            return;
        }
        AlertDialog.Builder title = StyledAlertBuilder.of(serviceBoundActivity).setTitle(getTitleRes());
        ErrorResponse errorResponse;
        // Prefers the server's localized message when the exception carries an error response,
        // falling back to the subclass message when that text is empty.
        String title2 = ((resourceException instanceof ResponseErrorException) && (errorResponse = ((ResponseErrorException) resourceException).errorResponse) != null) ? errorResponse.getLocMsg() : null;
        if (!StringUtils.isNotEmpty(title2)) {
            title2 = serviceBoundActivity.getString(getMessageRes());
        }
        AlertDialog.Builder builder = title.setMessage(title2);
        // When a subclass claims the error, one button uses the activity's dialog listener;
        // otherwise the subclass listener plus a second button with no listener, which just
        // dismisses the dialog.
        if (handlesError(resourceException)) {
            builder.setPositiveButton(2131952908, serviceBoundActivity.getDialogClickListener());
        } else {
            builder.setPositiveButton(2131953794, getClickListener()).setNegativeButton(2131952862, null);
        }
        builder.show();
    }
}
