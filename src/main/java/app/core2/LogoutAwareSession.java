/*
 * Makes logout also sign the user out of the Facebook login SDK before running the inherited
 * UserLogoutAction steps; the constructor passes every collaborator unchanged to that superclass.
 */
package app.core2;

import com.facebook.login.LoginManager;

import app.dispatch4.DispatchTask;
import app.net.server.IdleServerConnector;
import app.route5.LastRouteStore;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.lannetra.TripConfig;
import belvador.ui.DashboardStore;
import ubi.drivinganalysis.LifecycleManager;
import nickname.NicknameAddPresenter;

public final class LogoutAwareSession extends UserLogoutAction {

    @Override
    public final void logout(DispatchTask task) {
        // The SDK session is cleared first, so it is already signed out even if the inherited
        // logout then fails.
        LoginManager.Companion.getInstance().logOut();
        super.logout(task);
    }

    public LogoutAwareSession(RegistrationStore registrationStore,
                              IdleServerConnector serverConnector, SyncManager appData,
                              LastRouteStore routeStore, PackagePreferenceStore settings,
                              AppPreferenceStore preferenceStore, LifecycleManager lifecycleManager,
                              DashboardStore dashboardStore, TripConfig tripConfig,
                              NicknameAddPresenter nicknamePresenter
    ) {
        super(registrationStore, serverConnector, appData, routeStore, settings, preferenceStore,
                lifecycleManager, dashboardStore, tripConfig, nicknamePresenter
        );
    }
}
