package account;

import android.content.Context;

import analytics.AnalyticsLogger;
import app.analytics.NetworkCallAdapter;
import app.core2.RoamingMonitor;
import app.registration2.SmsRegistrationPresenter;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import com.welrira.analytics.model.AnalyticsEventType;

import dependencies.BrandSpecificDependenciesPackage;

import kotlin.Pair;

/**
 * An SSO login session: a one-time-code registration presenter whose code is stored under the
 * token key the subclass names (getTokenKey). The package preference store is the settings
 * observer the session registers that key with.
 */
public abstract class SessionBase extends SmsRegistrationPresenter {
    /** The package preference store the session's token key is observed in (sessionManager). */
    public final PackagePreferenceStore settingsObserver;

    public SessionBase(Context context, RoamingMonitor roamingMonitor, Pair preferenceStores,
            NetworkCallAdapter networkCallAdapter, BrandSpecificDependenciesPackage dependencies) {
        super(context, roamingMonitor, preferenceStores, networkCallAdapter, dependencies);
        this.settingsObserver = this.sessionManager;
    }

    /** Starts the login of this session. */
    public abstract void authenticate();

    /** The preference key the session's token is stored under. */
    public abstract SettingKey2 getTokenKey();

    /** The one-time code of this login is stored under the token key. */
    @Override
    public final SettingKey2 currentSession() {
        return getTokenKey();
    }

    /** The start of every login: records the SSO start and clears earlier errors. */
    public final void beginAuthentication() {
        AnalyticsLogger.logEvent(this.analytics, AnalyticsEventType.SSO_START, null, 6);
        clearErrors();
    }
}
