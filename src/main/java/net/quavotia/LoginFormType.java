package net.quavotia;

/**
 * The state of a single sign-on response: still waiting, or the login form the server asks for
 * next (phone number or password). The order is the one the SSO sequence controller dispatches
 * on; it names no further states.
 */
public enum LoginFormType {
    WAITING,
    FORM_PHONE,
    FORM_PASSWORD
}
