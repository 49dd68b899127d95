package bribeto;

/**
 * Status of a detected driving event: an actual event to report, one filtered out, or one kept
 * only for diagnostics.
 */
public enum EventStatus {
    ACTUAL,
    FILTERED,
    DIAGNOSTIC
}
