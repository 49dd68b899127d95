package app.navigation;

import java.util.TimerTask;

/**
 * Timer task of {@link AutoRerouteManager}: when it runs, the shown suggestion has timed out.
 */
public final class RerouteTimerTask extends TimerTask {
    public final AutoRerouteManager manager;
    public final int kind;

    public RerouteTimerTask(AutoRerouteManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.onTimerFired();
    }
}
