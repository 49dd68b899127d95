/*
 * Holds one EventTracker, fixed at construction, in a field named context.
 */
package app.map;

import analytics.EventTracker;

public final class ContextHolder {

    public final EventTracker context;

    public ContextHolder(EventTracker eventTracker) {
        this.context = eventTracker;
    }
}
