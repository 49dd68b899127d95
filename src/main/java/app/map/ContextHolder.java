package app.map;

import app.di.EventTracker;

/**
 * Holds the event tracker.
 */
public final class ContextHolder {

    public final EventTracker context;

    public ContextHolder(EventTracker eventTracker) {
        this.context = eventTracker;
    }
}
