package registration.ui;

/**
 * What the login form is for: logging in, registering, or a login the app requires (with or
 * without a password).
 */
public enum AuthMode {
    LOGIN,
    REGISTRATION,
    FORCED_LOGIN,
    FORCED_LOGIN_NO_PASSWORD;

    /**
     * Whether the form shows the footer message: only the forced login modes, where the user is
     * told why signing in is required.
     */
    public boolean hasMessage() {
        return this == FORCED_LOGIN || this == FORCED_LOGIN_NO_PASSWORD;
    }
}
