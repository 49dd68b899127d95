package app.light;

/**
 * The dim countdown of the screen light: queued on the light manager's handler 30 seconds after
 * the last event, it ends the event period and applies the light again, which dims the screen
 * when dimming is allowed.
 */
public final class DimTask implements Runnable {
    public final LightManager lightManager;

    public DimTask(LightManager lightManager) {
        this.lightManager = lightManager;
    }

    @Override
    public final void run() {
        LightManager manager = this.lightManager;
        // A task replaced by a newer countdown or cancelled by release does nothing.
        synchronized (manager) {
            if (manager.released || manager.dimTask != this) {
                return;
            }
            manager.dimTask = null;
        }
        manager.onEvent = false;
        manager.applyLight();
    }
}
