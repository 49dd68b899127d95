/*
 * Forwards service-state changes from the TelephonyCallback API to
 * RoamingMonitor.handleServiceState for the owning monitor, the same path that
 * PhoneServiceListener takes for the older listener API.
 */
package app.core2;

import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;

public final class ServiceStateCallback
        extends TelephonyCallback
        implements TelephonyCallback.ServiceStateListener {
    public final RoamingMonitor owner;

    public ServiceStateCallback(RoamingMonitor monitor) {
        super();
        this.owner = monitor;
    }

    public final void onServiceStateChanged(ServiceState serviceState) {
        RoamingMonitor.handleServiceState(this.owner, serviceState);
        return;
    }
}
