package registration;

/**
 * What opened the registration screen. Only the trigger the app names is listed: going back from the marketing screen.
 */
public enum RegistrationTrigger {
    GO_BACK,
    /** The user pressed "next" on the marketing tour. */
    NEXT
}
