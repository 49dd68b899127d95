package app.state;

/**
 * Event without data; StateMachine answers it by removing IdleState if present.
 */
public final class ReleaseEvent extends StateEvent {
}
