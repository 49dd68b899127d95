/*
 * Runnable that applies one of three traffic-layer changes to a style, chosen by mode.
 */
package app.traffic.style;

public final class LayerUpdateTask implements Runnable {
    public final LayerSet layers;
    public final int mode;
    public final ComponentRegistry style;

    public LayerUpdateTask(LayerSet layers, ComponentRegistry style, int mode) {
        this.mode = mode;
        this.layers = layers;
        this.style = style;
    }

    @Override
    public final void run() {
        ComponentRegistry style = this.style;
        LayerSet layers = this.layers;
        switch (this.mode) {
            case 0: {
                String key = ConstantsHolder.key;
                // Mode 0 clears the traffic sources before setting visibility; mode 1 only sets
                // visibility, and any other mode only clears.
                TrafficLayers.clearTrafficSources(layers, style);
                TrafficLayers.setModeVisibility(layers, style);
                return;
            }
            case 1: {
                String key = ConstantsHolder.key;
                TrafficLayers.setModeVisibility(layers, style);
                return;
            }
            default: {
                String key = ConstantsHolder.key;
                TrafficLayers.clearTrafficSources(layers, style);
                return;
            }
        }
    }
}
