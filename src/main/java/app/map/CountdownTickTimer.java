/*
 * Five-second countdown that ticks once a second, shows the whole seconds left on the controller's
 * geofence monitor, and then sends a warning report.
 */
package app.map;

import android.os.CountDownTimer;

public final class CountdownTickTimer extends CountDownTimer {
    public final MapActivityController this$0;

    public CountdownTickTimer(MapActivityController mapActivityController) {
        super(5000L, 1000L);
        this.this$0 = mapActivityController;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 4600 ms left shows as 4 and 999 ms shows as 0.
        this.this$0.geofenceMonitor.setCountdown((int) (millisUntilFinished / ((long) 1000)));
    }

    @Override
    public final void onFinish() {
        this.this$0.sendWarningReport(false);
    }
}
