package screenactions;

import screens.CarScreenHost;

/**
 * An action on a hosted car screen, posted to the main thread by a timer. Kind 1 refreshes the
 * screen's template (DelayedTask kind 4); any other kind closes the screen.
 */
public final class HostAction implements Runnable {
    public final CarScreenHost host;
    public final int kind;

    public HostAction(CarScreenHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            host.refresh();
        } else {
            host.close();
        }
    }
}
