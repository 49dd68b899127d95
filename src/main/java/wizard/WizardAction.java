package wizard;

/**
 * What the registration wizard is started for: logging in to an existing account or creating a
 * new user. Passed between the wizard's screens by name.
 */
public enum WizardAction {
    LOGIN,
    CREATE_NEW_USER
}
