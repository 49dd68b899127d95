package telematics;

import java.util.Map;

import app.telemetry.AnalyticsSource;

/**
 * Records app status events (name, source and attributes) for the telematics heartbeat, and sends
 * what was recorded on flush. app.telematics.AppStatusReporter is the implementation.
 */
public interface EventSink {

    void recordEvent(String event, AnalyticsSource type, Map description);

    void flush();
}
