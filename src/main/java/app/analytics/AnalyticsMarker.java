package app.analytics;

/**
 * Marker for analytics objects: implemented by {@link EventTrackingEvent}, and the type under
 * which Koin hands the map set-up its analytics configuration.
 */
public interface AnalyticsMarker {
}
