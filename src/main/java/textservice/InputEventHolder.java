package textservice;

import collection.EventBuffer;
import inputmethod.InputMethodBridge;

/**
 * Queues the input commands of a text field until the next frame. {@link #buffer} holds the
 * commands, {@link #pendingEvent} the frame callback that replays them (null when none is
 * posted), and {@link #actionButton} the view's input method bridge the replay acts on.
 */
public final class InputEventHolder {
    public final Object buffer = new EventBuffer();
    public final Object actionButton;
    public Runnable pendingEvent;

    public InputEventHolder(InputMethodBridge bridge) {
        this.actionButton = bridge;
    }
}
