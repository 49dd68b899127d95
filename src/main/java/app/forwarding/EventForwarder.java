package app.forwarding;

import analytics.EventTracker;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class EventForwarder {
    public final EventTracker eventTracker;

    public EventForwarder(EventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }
}
