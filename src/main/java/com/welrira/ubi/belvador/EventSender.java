package com.welrira.ubi.belvador;

import app.analytics2.FirebaseEvent;
import org.slf4j.LoggerFactory;
import org.slf4j.Logger;
import analytics.EventTracker;

/**
 * Sink that hands analytics events to the tracker.
 */
public final class EventSender implements DrivingEventSink {

    public final EventTracker sender;
    public final Logger logger = LoggerFactory.getLogger(EventSender.class);

    public EventSender(EventTracker sender) {
        this.sender = sender;
    }

    public final void sendEvent(FirebaseEvent event) {
        // The event is tracked before it is logged, so the debug line appears only if track
        // returns normally.
        sender.track(event);
        logger.debug("sending event: " + event);
    }
}
