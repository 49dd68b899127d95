/*
 * Brings a newly added host up to date: when the captured enabled flag is true it calls setVisible
 * with the captured value, and otherwise it does nothing.
 */
package tasks;

import app.host.LaneHost;

public final class ConditionalNotifyTask implements Runnable {
    public final boolean enabled;
    public final LaneHost listener;
    public final boolean notifyValue;

    public ConditionalNotifyTask(boolean enabled, LaneHost laneHost, boolean notifyValue) {
        this.enabled = enabled;
        this.listener = laneHost;
        this.notifyValue = notifyValue;
    }

    @Override
    public final void run() {
        if (this.enabled) {
            this.listener.setVisible(this.notifyValue);
        }
    }
}
