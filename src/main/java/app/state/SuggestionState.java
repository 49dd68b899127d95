package app.state;

/** State of the suggestion (discovery panel) engine. */
public enum SuggestionState {
    IDLE,
    RUNNING,
    STOPPED
}
