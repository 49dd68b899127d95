/*
 * Concrete agreement handler for the individual CT agreement key: it supplies the preference key,
 * dialog text ids and click listener that ErrorDialogHandler uses when the agreement request
 * succeeds or fails.
 */
package app.permission;

import android.content.DialogInterface;

import app.settings.prefs.SettingKey2;
import app.dialog2.DialogClickHandler;

public final class AgreementErrorHandler extends ErrorDialogHandler {
    public final ServiceBoundActivity owner;

    public final SettingKey2 getAgreementType() {
        return SettingKey2.INDIVIDUAL_CT_AGREEMENT;
    }

    public final int getMessageRes() {
        return 2131952662;
    }

    public final int getTitleRes() {
        return 2131952668;
    }

    public final DialogInterface.OnClickListener getClickListener() {
        // Backs the positive button of every error dialog this handler shows, since handlesError
        // stays false here.
        return new DialogClickHandler(this, 17);
    }

    public AgreementErrorHandler(ServiceBoundActivity serviceBoundActivity, boolean z) {
        super(serviceBoundActivity, z);
        this.owner = serviceBoundActivity;
    }
}
