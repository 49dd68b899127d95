package app.core.ui.screens.account;

/**
 * Why the regulatory screens are opened during registration.
 */
public enum RegistrationMode {
    /** A new account is being created. */
    CREATE_NEW_USER,
    /** An existing account is signing in. */
    LOGIN_EXISTING_USER
}
