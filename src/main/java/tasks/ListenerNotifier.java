/*
 * A Consumer that calls setVisible on each LaneHost it receives, using the one value fixed at
 * construction.
 */
package tasks;

import java.util.function.Consumer;

import app.host.LaneHost;

public final class ListenerNotifier implements Consumer {
    public final boolean value;

    public ListenerNotifier(boolean value) {
        this.value = value;
    }

    @Override
    public final void accept(Object listener) {
        ((LaneHost) listener).setVisible(this.value);
    }
}
