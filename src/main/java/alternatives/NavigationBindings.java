package alternatives;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;

import pairs.AuthInterceptor;
import app.map.MapActivityController;
import app.map.MapPresenter2;
import app.map.ViewModelRouteSummary;
import app.route.RouteModel;

/**
 * Observable navigation UI state and lifecycle for data binding.
 */
public interface NavigationBindings {

    ObservableField getDistance();

    ObservableField getEta();

    ObservableField getRemainingTime();

    ObservableField getPanelState();

    ObservableBoolean isMuted();

    ObservableBoolean isLoading();

    ObservableBoolean isNavigating();

    void start();

    void stop();

    void pause();

    void resume();

    void setStartData(NavigationStartData startData);

    void release();

    void addListener(AuthInterceptor collapseCurrentRoutePanel);

    void setRoute(RouteModel route);

    void setRouteSummary(ViewModelRouteSummary summary, boolean b);

    /**
     * Takes two map presenters at once.
     */
    void setPresenters(MapPresenter2 routePresenter, MapPresenter2 routePresenter2);

    void setDayTheme(boolean dayTime);

    /** Follows the route alternatives of the given navigation start. */
    void attach(NavigationStartData navigationStartData);

    void setUserActionListener(MapActivityController userActionListener, MapActivityController navigationListener);

    void selectAlternative(ViewModelRouteSummary alternative, boolean fromUser);

    /** Whether the alternatives panel is shown. */
    ObservableBoolean getVisible();


    // The alternative routes panel: its lists, route type and the user's actions on it.

    ObservableBoolean getExpanded();

    ObservableBoolean getRouteModeObservable();

    ObservableField<AuthInterceptor> getRouteType();

    void setRouteType(AuthInterceptor routeType);

    /** Same as {@link #getRouteType()}. */
    default ObservableField<AuthInterceptor> routeType() {
        return getRouteType();
    }

    ObservableField<AuthInterceptor> getSelectedAlternative();

    ObservableField<java.util.List<ViewModelRouteSummary>> getAlternatives2();

    ObservableField<ViewModelRouteSummary> getRouteTypeObservable();

    void loadAlternatives(boolean recomputeRequired);

    void onAlternativeUpdated(RouteModel route);

    void onCloseClicked();

    void onNavigateClicked();

    void onSettingsChanged();

    void onSettingsClicked();

    void toggleRouteMode();
}
