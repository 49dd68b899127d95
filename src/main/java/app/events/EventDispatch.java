package app.events;

import telematics.EventSink;

/** Helpers for telematics event sinks. */
public final class EventDispatch {
    private EventDispatch() {
    }

    /** Sends what the sink has recorded so far (null-safe). */
    public static void flush(EventSink sink) {
        if (sink != null) {
            sink.flush();
        }
    }
}
