package interaction;

/** Whether a screen element takes user input (touches, clicks) or lets it pass. */
public enum UserInteraction {
    ACCEPT_USER_INTERACTIONS,
    IGNORE_USER_INTERACTIONS
}
