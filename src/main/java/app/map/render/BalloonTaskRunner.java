/*
 * Runnable that forwards to RouteBalloonManager: mode 0 calls cancelAll and any other mode calls
 * destroy.
 */
package app.map.render;

public final class BalloonTaskRunner implements Runnable {

    public final int mode;

    public final RouteBalloonManager manager;

    public BalloonTaskRunner(RouteBalloonManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Only 0 is tested; every other value, negative ones included, falls through to destroy.
        switch (this.mode) {
            case 0: {
                this.manager.cancelAll();
                break;
            }

            default: {
                this.manager.destroy();
                break;
            }
        }
    }
}
