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

    /**
     * Sends a UBI event as an analytics event of the same name, its parameters copied into the
     * event's parameter bundle as strings.
     */
    @Override
    public final void track(ubievents.UbiEvent event) {
        android.os.Bundle params = new android.os.Bundle();
        for (java.util.Map.Entry<String, Object> entry : event.params.entrySet()) {
            params.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        sendEvent(new FirebaseEvent(event.name, null, params, 16));
    }
}
