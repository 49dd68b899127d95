package app.state;

/**
 * Abstract event type; StateMachine answers any subclass by calling markReady.
 */
public abstract class BaseEvent extends StateEvent {
}
