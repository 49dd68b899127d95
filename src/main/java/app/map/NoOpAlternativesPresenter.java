/*
 * Implements NavigationBindings with the same observable getters as AlternativesSettingsPresenter,
 * but every user action, loading and lifecycle method does nothing. The observables can still be
 * bound and read. Only addListener, setPresenters, setDayTheme, setRoute, setRouteSummary and
 * release change state here. attach and setRouteType keep their null checks without storing
 * anything, so a null argument still throws.
 */
package app.map;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import alternatives.NavigationBindings;
import alternatives.NavigationStartData;
import app.route.RouteModel;
import pairs.AuthInterceptor;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NoOpAlternativesPresenter implements NavigationBindings {
    /**
     * The getters return these fields in the same pairing as the full presenter, e.g.
     * getRouteTypeObservable returns selectedAlternative and getSelectedAlternative returns
     * routeType, so bindings behave alike with either presenter.
     */
    public final ObservableField<List<ViewModelRouteSummary>> alternativesObservable = new ObservableField<>();
    public final ObservableField<ViewModelRouteSummary> selectedAlternative = new ObservableField<>();
    public final ObservableField<AuthInterceptor> routeType = new ObservableField<>();
    public final ObservableField<AuthInterceptor> routeTypeHolder = new ObservableField<>();
    /**
     * The no-argument ObservableBoolean starts false, matching the explicit false in the other
     * presenter.
     */
    public final ObservableBoolean routeMode = new ObservableBoolean();
    public final ObservableBoolean summaryExpanded = new ObservableBoolean();
    public final ObservableBoolean settingsVisible = new ObservableBoolean();

    @Override
    public final void attach(NavigationStartData navigationData) {
        // Rejects null as the full presenter does but keeps nothing, so no later call has start
        // data.
        Intrinsics.checkNotNullParameter(navigationData, "navigationStartData");
    }

    @Override
    public final ObservableField<List<ViewModelRouteSummary>> getAlternatives2() {
        return this.alternativesObservable;
    }

    @Override
    public final void setRouteType(AuthInterceptor routeType) {
        // The type is checked and then dropped, not stored.
        Intrinsics.checkNotNullParameter(routeType, "routeType");
    }

    @Override
    public final ObservableField<AuthInterceptor> getRouteType() {
        return this.routeTypeHolder;
    }

    @Override
    public final ObservableBoolean getExpanded() {
        return this.routeMode;
    }

    /**
     * Both controllers are ignored, so this class never dispatches a user event.
     */
    @Override
    public final void setUserActionListener(MapActivityController mapActivityController, MapActivityController mapActivityController2) {
    }

    @Override
    public final ObservableField<ViewModelRouteSummary> getRouteTypeObservable() {
        return this.selectedAlternative;
    }

    @Override
    public final ObservableField<AuthInterceptor> getSelectedAlternative() {
        return this.routeType;
    }

    /**
     * Route updates, clicks, toggles and settings changes are all ignored.
     */
    @Override
    public final void onAlternativeUpdated(RouteModel route) {
    }

    @Override
    public final void onSettingsClicked() {
    }

    @Override
    public final void onNavigateClicked() {
    }

    @Override
    public final void onCloseClicked() {
    }

    @Override
    public final void toggleRouteMode() {
    }

    @Override
    public final void onSettingsChanged() {
    }

    @Override
    public final ObservableBoolean getVisible() {
        return this.summaryExpanded;
    }

    @Override
    public final ObservableBoolean getRouteModeObservable() {
        return this.settingsVisible;
    }

    @Override
    public final void loadAlternatives(boolean recompRequired) {
    }

    /**
     * Selection is ignored; only setRouteSummary changes selectedAlternative here.
     */
    @Override
    public final void selectAlternative(ViewModelRouteSummary alternative, boolean fromUser) {
    }

    // ---- Navigation panel bindings (NavigationBindings); kept but never acted on ----
    public final ObservableField distance = new ObservableField();
    public final ObservableField eta = new ObservableField();
    public final ObservableField remainingTime = new ObservableField();
    public final ObservableField panelState = new ObservableField();
    public final ObservableBoolean muted = new ObservableBoolean(false);
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean navigating = new ObservableBoolean(false);
    /**
     * Day theme starts true, as in the other presenter.
     */
    public final ObservableBoolean dayTheme = new ObservableBoolean(true);
    public final java.util.List<AuthInterceptor> panelListeners = new java.util.ArrayList<>();
    /** The route and alternatives map presenters (MapPresenter2), kept as given. */
    public Object routePresenter;
    public Object alternativePresenter;
    public RouteModel currentRoute;

    @Override
    public final ObservableField getDistance() {
        return this.distance;
    }

    @Override
    public final ObservableField getEta() {
        return this.eta;
    }

    @Override
    public final ObservableField getRemainingTime() {
        return this.remainingTime;
    }

    @Override
    public final ObservableField getPanelState() {
        return this.panelState;
    }

    @Override
    public final ObservableBoolean isMuted() {
        return this.muted;
    }

    @Override
    public final ObservableBoolean isLoading() {
        return this.loading;
    }

    @Override
    public final ObservableBoolean isNavigating() {
        return this.navigating;
    }

    @Override
    public final void addListener(AuthInterceptor listener) {
        this.panelListeners.add(listener);
    }

    @Override
    public final void setPresenters(MapPresenter2 routePresenter, MapPresenter2 alternativePresenter) {
        this.routePresenter = routePresenter;
        this.alternativePresenter = alternativePresenter;
    }

    @Override
    public final void setDayTheme(boolean dayTime) {
        this.dayTheme.set(dayTime);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setStartData(NavigationStartData startData) {
        // Routes through attach, which only performs the null check.
        attach(startData);
    }

    @Override
    public final void release() {
        // Unlike the full presenter's release, nothing is stopped and no start data is cleared,
        // since none is held.
        this.panelListeners.clear();
        this.routePresenter = null;
        this.alternativePresenter = null;
    }

    @Override
    public final void setRoute(RouteModel route) {
        // Stores the route without looking it up among the summaries.
        this.currentRoute = route;
    }

    @Override
    public final void setRouteSummary(ViewModelRouteSummary summary, boolean fromUser) {
        // Whether or not the user picked it, the summary is only marked as selected, with no
        // analytics or event.
        this.selectedAlternative.set(summary);
    }
}
