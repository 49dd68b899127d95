/*
 * Forwards service-state changes from the older PhoneStateListener API to
 * RoamingMonitor.handleServiceState for its owning monitor, with callbacks delivered on the
 * context's main executor.
 */
package app.core2;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

public final class PhoneServiceListener
        extends PhoneStateListener {
    public final RoamingMonitor owner;

    public PhoneServiceListener(RoamingMonitor monitor, Context context) {
        super(context.getMainExecutor());
        this.owner = monitor;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        RoamingMonitor.handleServiceState(this.owner, serviceState);
    }
}
