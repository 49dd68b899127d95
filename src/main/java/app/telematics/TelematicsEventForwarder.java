package app.telematics;

import java.util.Map;

import app.telemetry.AnalyticsSource;
import telematics.EventSink;

/**
 * The telematics sink of the driving-analysis services: forwards their events and flushes to the
 * app's status reporter (the {@link EventSink} registered in Koin, DefaultAppStatusReporter), so
 * they go out with the telematics heartbeat.
 */
public final class TelematicsEventForwarder implements TelematicsProvider {
    public final EventSink reporter;

    public TelematicsEventForwarder(EventSink reporter) {
        this.reporter = reporter;
    }

    @Override
    public void recordEvent(String event, AnalyticsSource type, Map description) {
        reporter.recordEvent(event, type, description);
    }

    @Override
    public void flush() {
        reporter.flush();
    }
}
