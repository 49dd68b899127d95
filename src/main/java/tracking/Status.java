package tracking;

/**
 * The state of the activity tracker. Only the state the app names is listed: unknown (before any
 * update).
 */
public enum Status {
    UNKNOWN
}
