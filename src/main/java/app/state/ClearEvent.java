package app.state;

/**
 * Event without data; StateMachine drops ActiveState and adds LoadingState for it.
 */
public final class ClearEvent extends StateEvent {
}
