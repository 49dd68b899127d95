package app.telematics;

import telematics.EventSink;

/** Koin key of the telematics event sink the driving-analysis services report to. */
public interface TelematicsProvider extends EventSink {
}
