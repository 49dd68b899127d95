package app.telemetry;

/**
 * Holder of the shared unknown state.
 */
public final class StateConstants {
    /**
     * Shared instance exposed through State.defaultStates.
     */
    public static final StateConstants instance = new StateConstants();
    /**
     * Single unknown-state instance to share instead of creating new ones.
     */
    public static final SimpleState unknownState = new SimpleState();
}
