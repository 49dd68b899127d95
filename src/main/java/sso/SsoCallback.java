package sso;

import com.welrira.ui.utils.SsoData;

/**
 * Told the answer of a single sign-on request: the SSO data the server sent, or null when the
 * request failed.
 */
public interface SsoCallback {
    void onSsoData(SsoData data);
}
