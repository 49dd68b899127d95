package tasks;

import app.host.LaneHost;

import java.util.List;

/**
 * Tells the lane hosts that a watched task started (kind 0) or finished (any other kind), the way
 * ConditionalNotifyTask tells one late host: while the app is petrified a host is shown only while
 * such a task runs. It does nothing unless enabled (petrified) was true when the event was built.
 */
public final class PetrificationEvent implements Runnable {
    public final int kind;
    public final List targets;
    public final boolean enabled;

    public PetrificationEvent(int kind, List targets, boolean enabled) {
        this.kind = kind;
        this.targets = targets;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        if (this.enabled) {
            boolean taskRunning = this.kind == 0;
            for (Object target : this.targets) {
                ((LaneHost) target).setVisible(taskRunning);
            }
        }
    }
}
