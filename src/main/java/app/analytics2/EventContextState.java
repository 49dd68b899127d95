package app.analytics2;

import java.util.LinkedHashMap;

/**
 * The current context of one event category: the last event recorded at each step, keyed by the
 * step's group. Recording an event at a step drops the events of the later steps.
 */
public final class EventContextState {
    public final EventCategory type;
    public final LinkedHashMap<String, FirebaseEvent> events = new LinkedHashMap<>();

    public EventContextState(EventCategory type) {
        this.type = type;
    }
}
