/*
 * Session type that watches a single SSO token setting. The constructor passes every collaborator
 * to the base session, then fixes the token key and registers it with the inherited settings
 * observer. getTokenKey later returns that same key.
 */
package app.session2;

import kotlin.Pair;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.settings.prefs.SettingKey2;

import account.SessionBase;

import android.content.Context;

import app.core2.RoamingMonitor;

import dependencies.BrandSpecificDependenciesPackage;

import app.analytics.NetworkCallAdapter;

public final class SsoSession extends SessionBase {
    public final SettingKey2 ssoTokenType;

    public SsoSession(Context context, RoamingMonitor roamingMonitor, Pair authInterceptor, NetworkCallAdapter networkCallAdapter, BrandSpecificDependenciesPackage dependencies) {
        super(context, roamingMonitor, authInterceptor, networkCallAdapter, dependencies);
        this.ssoTokenType = SettingKey2.ORANGE_SSO_TOKEN;
        // Registration must come after the field is assigned, because the observer is handed the
        // field's value.
        settingsObserver.observe(ssoTokenType);
    }

    @Override
    public final void authenticate() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        this.beginAuthentication();
        throw null;
    }

    @Override
    public final SettingKey2 getTokenKey() {
        // Returns the same key the constructor registered with the observer, so both always refer
        // to one setting.
        return this.ssoTokenType;
    }
}
