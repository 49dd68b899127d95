/*
 * Runnable that calls TrafficLayers.updateLine for one source with the stored zoom, state and
 * listener. Mode 0 passes false as the boolean argument and every other mode passes true, so only
 * mode 0 behaves differently.
 */
package app.traffic.style;

import app.dispatch2.MapInteractionHelper;

public final class RefreshTask implements Runnable {
    public final MapInteractionHelper source;
    public final double zoom;
    public final FloatingIconHost state;
    public final ComponentRegistry listener;
    public final int mode;

    public RefreshTask(MapInteractionHelper source, double zoom, FloatingIconHost state, ComponentRegistry listener, int mode) {
        this.mode = mode;
        this.source = source;
        this.zoom = zoom;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void run() {
        String key;
        switch (this.mode) {
            case 0:
                key = ConstantsHolder.key;
                TrafficLayers.updateLine(this.source, this.zoom, this.state, false, this.listener);
                break;
            default:
                key = ConstantsHolder.key;
                TrafficLayers.updateLine(this.source, this.zoom, this.state, true, this.listener);
                break;
        }
    }
}
