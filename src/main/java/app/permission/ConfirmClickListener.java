/*
 * Handles the confirm button of a dialog. It closes that dialog, then asks the owning payment
 * activity to open the service dialog with the package, flag, extra value and enabled state
 * captured at construction.
 */
package app.permission;

import android.content.DialogInterface;
import app.model.SmsServicePackage;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final PaymentSupportedActivity owner;
    public final boolean flag;
    public final SmsServicePackage servicePackage;
    public final Integer extra;
    public final boolean enabled;


    public ConfirmClickListener(PaymentSupportedActivity activity3, boolean flag, SmsServicePackage servicePackage, Integer extra, boolean enabled) {
        this.owner = activity3;
        this.flag = flag;
        this.servicePackage = servicePackage;
        this.extra = extra;
        this.enabled = enabled;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentSupportedActivity activity = this.owner;
        // The confirm dialog is dismissed first, so it is gone before the service dialog opens;
        // null is passed in the third position, so this listener never supplies that value.
        dialogInterface.dismiss();
        activity.showServiceDialog(this.servicePackage, this.extra, null, this.flag, this.enabled);
    }
}
