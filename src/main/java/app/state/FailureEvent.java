package app.state;

/**
 * Abstract event; StateMachine clears all states, then records StoppedState with ReadyState and
 * IdleState, or ErrorState.
 */
public abstract class FailureEvent extends StateEvent {
}
