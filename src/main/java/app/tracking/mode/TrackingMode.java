package app.tracking.mode;

/**
 * How the app follows the user: full navigation/map use, or tracking only (no route; the status
 * request then carries the location-based warnings hash instead).
 */
public enum TrackingMode {
    NORMAL,
    TRACKING_ONLY
}
