package app.telematics;

import app.telemetry.AnalyticsSource;

import java.util.Map;

/**
 * Collects app status events for the telematics heartbeat and sends what it has collected on
 * flush.
 */
public interface AppStatusRecorder {
    void recordEvent(String event, AnalyticsSource type, Map description);

    void flush();
}
