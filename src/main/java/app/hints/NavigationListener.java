package app.hints;

import app.dispatch2.MapInteractionHelper;

/**
 * Callback pair for navigation listeners: one for state snapshots, one for numbered events.
 */
public interface NavigationListener {

    void onStateChanged(MapInteractionHelper state);

    void onEvent(int eventId, Boolean enabled, String label, long duration);

    /** Hands a new state snapshot on (onStateChanged), under the name the warning menu calls. */
    default void add(MapInteractionHelper state) {
        onStateChanged(state);
    }
}
