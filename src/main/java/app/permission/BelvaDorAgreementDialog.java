/*
 * ResetTask set up for the driving style agreement. It supplies the confirmation and cancellation
 * messages, the setting key and the click listener, and it decides from an error whether the
 * agreement is needed.
 */
package app.permission;

import android.content.DialogInterface;

import com.welrira.R;

import app.dialog2.DialogClickHandler;
import app.settings.prefs.SettingKey2;
import app.errors.ResponseErrorException;
import messages.ResourceException;
import com.welrira.net.protocol.response.ErrorResponse;
import net.torbeto.RequestRetrier;

public class BelvaDorAgreementDialog extends ResetTask {
    public final ServiceBoundActivity activity;
    /**
     * Optional action run after acceptance; it may be null, in which case it is skipped.
     */
    public final com.google.android.material.timepicker.e_2 onConfirm;

    public BelvaDorAgreementDialog(ServiceBoundActivity host, boolean sticky, com.google.android.material.timepicker.e_2 onConfirm2) {
        super(host, sticky);
        this.activity = host;
        this.onConfirm = onConfirm2;
    }

    @Override
    public final int getMessageRes() {
        return R.string.driving_style_agreement_confirm;
    }

    @Override
    public SettingKey2 getSettingKey() {
        return SettingKey2.DRIVING_STYLE_AGREEMENT;
    }

    @Override
    public final int getCancellationMessageRes() {
        return R.string.agreement_cancellation_message;
    }

    @Override
    public final void onAccepted() {
        ((RequestRetrier) this.activity.configStore).request(true);
        com.google.android.material.timepicker.e_2 onConfirm2 = this.onConfirm;
        if (onConfirm2 != null) {
            onConfirm2.run();
        }
    }

    @Override
    public final boolean isAgreementRequired(ResourceException exception) {
        if (!(exception instanceof ResponseErrorException)) {
            return false;
        }
        ErrorResponse errorResponse2 = ((ResponseErrorException) exception).errorResponse;
        // Only a ResponseErrorException whose error response has errno 72 asks for the agreement;
        // any other exception, or a missing error response, returns false.
        return errorResponse2 != null && errorResponse2.getErrno() == 72;
    }

    @Override
    public DialogInterface.OnClickListener createClickListener() {
        return new DialogClickHandler(this, 16);
    }
}
