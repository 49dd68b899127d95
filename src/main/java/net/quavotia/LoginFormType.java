package net.quavotia;

/**
 * The state of a single sign-on response: still waiting, or the login form the server asks for
 * next (phone number or password), the finished sequence, or one of the error responses. The order
 * is the one the SSO sequence controller dispatches on (ordinals 1 to 6).
 */
public enum LoginFormType {
    WAITING,
    FORM_PHONE,
    FORM_PASSWORD,
    /** The sequence ended; handled as onSsoSequenceFinished. */
    FINISHED,
    ERROR,
    FORM_ERROR,
    SSO_CALL_EXCEPTION
}
