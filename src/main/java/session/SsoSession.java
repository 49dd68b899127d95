package session;

import app.settings.prefs.SettingKey2;

import com.welrira.services.context.ContextService;

import prefs.Preferences;

/**
 * The single sign-on state the app keeps: the SSO token of the last sign-on and the user the
 * sign-on is made for. The user is the phone number set for testing (FAKE_MSISDN); without it the
 * operator recognises the user by the mobile network. Reads and writes of that state take
 * {@link #LOCK}.
 */
public final class SsoSession {
    public static final Object LOCK = new Object();

    public final ContextService service;
    public final Preferences preferences;
    public String token;
    public String userName;
    private boolean loaded;

    public SsoSession(ContextService service, Preferences preferences) {
        this.service = service;
        this.preferences = preferences;
    }

    /** Reads the token and the user from the settings. */
    public void initialize() {
        synchronized (LOCK) {
            this.token = blankToNull(preferences.store.getStringOrDefault(SettingKey2.SSO_TOKEN, null));
            this.userName = blankToNull(preferences.store.getStringOrDefault(SettingKey2.FAKE_MSISDN, null));
            this.loaded = true;
        }
    }

    /** True when the sign-on is made for a given user. */
    public boolean hasUser() {
        synchronized (LOCK) {
            if (!loaded) {
                initialize();
            }
            return userName != null;
        }
    }

    /** Takes up a new token: reads the settings again and brings the account up to date. */
    public void refresh() {
        initialize();
        if (service != null) {
            service.accountRefresher.refresh();
        }
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }
}
