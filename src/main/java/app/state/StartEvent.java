package app.state;

/**
 * Event without data; StateMachine adds IdleState for it unless one is present.
 */
public final class StartEvent extends StateEvent {
}
