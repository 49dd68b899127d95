package listeners;

/**
 * A listener that a controller notifies of the steps of its flow (StepDispatcher kinds 12-16,
 * posted by the search bar controller to each of its widget listeners).
 */
public interface ListenerSet {
    /** Kind 12: the bar's menu button was tapped. */
    void notifyChanged();

    /** Kind 13: the leave-search button was tapped. */
    void notifyStarted();

    /** Kind 14: the flow ended. */
    void notifyStopped();

    /** Kind 15: the flow (the suggestions panel) started. */
    void notifyCleared();

    /** Kind 16: the shown results were discarded. */
    void notifyReset();
}
