package app.telemetry;

/**
 * What caused an app status event: the user, the app itself, or an error.
 */
public enum AnalyticsSource {
    USER_ACTION,
    SYSTEM_ACTION,
    ERROR
}
