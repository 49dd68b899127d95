package app.state;

/**
 * Event without data that StateMachine accepts while changing no state.
 */
public final class ResetEvent extends StateEvent {
}
