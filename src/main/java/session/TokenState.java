package session;

/**
 * Priority of a listener waiting for a session token; listeners are served from the highest
 * value down.
 */
public enum TokenState {
    LOW_PRIORITY(0),
    MEDIUM_PRIORITY(1);

    /** Sort key: larger values are served first. */
    public final int value;

    TokenState(int value) {
        this.value = value;
    }
}
