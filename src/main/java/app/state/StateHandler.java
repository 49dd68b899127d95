package app.state;

/**
 * Takes the registration flow's events and keeps the resulting states ({@link StateMachine}).
 */
public interface StateHandler {
    /** Updates the kept states for {@code event}. */
    void handleEvent(StateEvent event);
}
