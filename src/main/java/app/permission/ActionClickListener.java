/*
 * Forwards a tap on a view to the owning payment activity, asking it to show the SMS EULA for the
 * package and flag captured when the listener was built.
 */
package app.permission;

import android.view.View;
import app.model.SmsServicePackage;

public final class ActionClickListener implements View.OnClickListener {

    public final PaymentSupportedActivity owner;
    public final boolean flag;
    public final SmsServicePackage servicePackage;


    public ActionClickListener(PaymentSupportedActivity owner, boolean flag, SmsServicePackage servicePackage) {
        super();
        this.owner = owner;
        this.flag = flag;
        this.servicePackage = servicePackage;
    }


    @Override
    public final void onClick(View view) {
        this.owner.showSmsEula(this.flag, servicePackage);
    }
}
