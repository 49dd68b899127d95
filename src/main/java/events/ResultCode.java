package events;

/**
 * The registration wizard steps the entry screen reports to analytics.
 */
public enum ResultCode {
    /** The wizard was started from its entry screen (login or new user). */
    START_REGISTRATION_FLOW
}
