/*
 * Forwards each speed-limit value to whichever listener is currently stored in the atomic
 * reference; while the reference holds null, values are dropped.
 */
package app.favourites;

import app.speedlimit.SpeedLimitListener;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingListener implements SpeedLimitListener {
    public final AtomicReference listener = new AtomicReference<>();

    @Override
    public final void onSpeedLimit(int speedLimit) {
        SpeedLimitListener delegate = (SpeedLimitListener)this.listener.get();
        if (delegate != null) {
            delegate.onSpeedLimit(speedLimit);
        }
    }
}
