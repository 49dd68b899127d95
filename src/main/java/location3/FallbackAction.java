/*
 * Runnable command that a FallbackLocationController queues and later runs, acting on that
 * controller's provider or timeout check according to its action id. GpsHandlerThread queues id 0
 * when a GPS fix arrives while the fallback is pending.
 */
package location3;

public final class FallbackAction implements Runnable {
    public final int actionId;
    public final FallbackLocationController controller;

    public FallbackAction(FallbackLocationController controller, int actionId) {
        super();
        this.actionId = actionId;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // 0 stops the fallback provider, 1 starts it, and any other id runs checkLocationTimeout.
        switch (this.actionId) {
            case 0:
                this.controller.provider.stop();
                return;
            case 1:
                this.controller.provider.start();
                return;
            default:
                this.controller.checkLocationTimeout();
                return;
        }
    }
}
