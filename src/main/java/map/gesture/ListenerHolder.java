/*
 * Shared base for gesture handlers. It holds the ZoomModel, a scale timeout and an optional
 * forwarding target for speed-limit callbacks. onSpeedLimit forwards to whatever listener
 * listenerRef holds at the moment of the call.
 */
package map.gesture;

import app.speedlimit.SpeedLimitListener;
import app.zoom.ZoomModel;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ListenerHolder implements SpeedLimitListener {
    public final ZoomModel state;
    public final AtomicReference<SpeedLimitListener> listenerRef = new AtomicReference<>();
    public volatile long scaleTimeout;

    public ListenerHolder(ZoomModel state) {
        this.state = state;
    }

    @Override
    public final void onSpeedLimit(int speedLimit) {
        // Reading the reference once means a concurrent clear between the null check and the call
        // cannot cause a null dereference.
        SpeedLimitListener l = listenerRef.get();
        if (l != null) l.onSpeedLimit(speedLimit);
    }
}
