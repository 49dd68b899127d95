package net.quavotia;

import app.sso.SsoResultParams;

/**
 * Takes the result of a single sign-on attempt; the SSO state holder is bound under this type.
 */
public interface SettingsController {
    /** Publishes the outcome of the sign-on. */
    void setResultParams(SsoResultParams params);
}
