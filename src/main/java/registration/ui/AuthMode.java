package registration.ui;

/**
 * What the login form is for: logging in, registering, or a login the app requires (with or
 * without a password).
 */
public enum AuthMode {
    LOGIN,
    REGISTRATION,
    FORCED_LOGIN,
    FORCED_LOGIN_NO_PASSWORD
}
