package app.telemetry;

/**
 * What caused an app status event: the user, the app itself, or an error.
 */
public enum AnalyticsSource {
    USER_ACTION,
    SYSTEM_ACTION,
    ERROR,
    /** A finished distraction event from the driving analysis. */
    DISTRACTION,
    /** A finished acceleration or deceleration event from the driving analysis. */
    ACCELERATION
}
