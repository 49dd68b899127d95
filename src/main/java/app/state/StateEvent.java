package app.state;

/**
 * Base of the events that drive the registration state machine (start, result, failure, reset,
 * release...).
 */
public abstract class StateEvent {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
