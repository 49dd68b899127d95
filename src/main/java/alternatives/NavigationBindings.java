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

    // ---- Buttons of the alternatives settings dialog: step through the alternative routes and
    // confirm the one shown.

    /** Shows the alternative after the current one (wrapping round); nothing when there are none. */
    default void showNext() {
        stepAlternative(1);
    }

    /** Shows the alternative before the current one (wrapping round). */
    default void showPrevious() {
        stepAlternative(-1);
    }

    /** Navigates with the alternative shown. */
    default void confirm() {
        onNavigateClicked();
    }

    default void stepAlternative(int step) {
        java.util.List<ViewModelRouteSummary> alternatives = getAlternatives2().get();
        if (alternatives == null || alternatives.isEmpty()) {
            return;
        }
        int index = alternatives.indexOf(getRouteTypeObservable().get());
        int size = alternatives.size();
        int next = index < 0 ? 0 : ((index + step) % size + size) % size;
        selectAlternative(alternatives.get(next), true);
    }

    // ---- Short names the alternatives bar (app.ui.NavigationSegment) calls.

    /** The alternative routes shown in the bars. */
    default ObservableField<java.util.List<ViewModelRouteSummary>> b() {
        return getAlternatives2();
    }

    /** The alternative currently selected (shown in the description bar). */
    default ObservableField<ViewModelRouteSummary> g() {
        return getRouteTypeObservable();
    }

    /** The navigation panel state. */
    default ObservableField p() {
        return getPanelState();
    }

    /** The settings button: opens the alternatives settings. */
    default void k() {
        onSettingsClicked();
    }

    /** The go button: navigates with the selected alternative. */
    default void j() {
        onNavigateClicked();
    }

    /** A tapped bar: selects its alternative. */
    default void r(ViewModelRouteSummary alternative, boolean fromUser) {
        selectAlternative(alternative, fromUser);
    }

    // ---- Settings of the alternatives settings dialog (MapboxAlternativesSettingsDialog).

    /** Whether routes may use toll roads. */
    default ObservableBoolean tollRoads() {
        return AlternativesSettingsState.of(this).tollRoads;
    }

    /** A pending request to close the settings dialog (null when none). */
    default ObservableField<Object> closeRequest() {
        return AlternativesSettingsState.of(this).closeRequest;
    }

    /** Whether traffic keeps to the left. */
    default ObservableBoolean drivingSide() {
        return AlternativesSettingsState.of(this).drivingSide;
    }
}
