package app.registration;

/**
 * Which form a registration screen shows: the sign-up form (buttons pinned to the bottom) or the
 * log-in form (buttons at the top).
 */
public enum ScreenMode {
    REGISTRATION,
    LOGIN
}
