/*
 * A presenter subclass that replaces the base loading flag and authorization type with its own.
 * After the base constructor runs, it registers its fixed PLUS_SSO_TOKEN key with sessionManager.
 * getAuthType and currentSession both return that same key. getLoadingState returns a separate
 * ObservableBoolean that starts false.
 */
package sso;

import kotlin.Pair;

import app.settings.prefs.SettingKey2;

import app.registration2.SmsRegistrationPresenter;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import app.core2.RoamingMonitor;

import app.analytics.NetworkCallAdapter;

import dependencies.BrandSpecificDependenciesPackage;

public final class ProfileNavigator extends SmsRegistrationPresenter {

    /**
     * Separate from any loading state the base class holds; starts false.
     */
    public final ObservableBoolean loadingState2 = new ObservableBoolean(false);

    public final SettingKey2 authType = SettingKey2.PLUS_SSO_TOKEN;

    public ProfileNavigator(
            Context context,
            RoamingMonitor roamingMonitor,
            Pair authInterceptor,
            NetworkCallAdapter networkCallAdapter,
            BrandSpecificDependenciesPackage brandSpecificDependenciesPackage) {
        super(
                context,
                roamingMonitor,
                authInterceptor,
                networkCallAdapter,
                brandSpecificDependenciesPackage);
        // Field initializers run after super returns, so authType is set here, but a getAuthType
        // call made from inside the super constructor would see null.
        sessionManager.register(authType);
    }

    @Override
    public ObservableBoolean getLoadingState() {
        return loadingState2;
    }

    @Override
    public SettingKey2 getAuthType() {
        return authType;
    }

    /** The one-time code of this login is stored under the SSO token key. */
    @Override
    public SettingKey2 currentSession() {
        return authType;
    }
}
