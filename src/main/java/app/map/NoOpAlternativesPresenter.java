package app.map;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import alternatives.NavigationBindings;
import alternatives.NavigationStartData;
import app.route.RouteModel;
import pairs.AuthInterceptor;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Presenter that does nothing. It keeps the same getter-to-field mapping as the real presenter, so
 * bindings still resolve, but it never writes any value.
 */
public final class NoOpAlternativesPresenter implements NavigationBindings {
    public final ObservableField<List<ViewModelRouteSummary>> alternativesObservable = new ObservableField<>();
    public final ObservableField<ViewModelRouteSummary> selectedAlternative = new ObservableField<>();
    public final ObservableField<AuthInterceptor> routeType = new ObservableField<>();
    public final ObservableField<AuthInterceptor> routeTypeHolder = new ObservableField<>();
    public final ObservableBoolean routeMode = new ObservableBoolean();
    public final ObservableBoolean summaryExpanded = new ObservableBoolean();
    public final ObservableBoolean settingsVisible = new ObservableBoolean();

    @Override
    public final void attach(NavigationStartData navigationData) {
        // Checks for null only, to match the real attach contract; the data is not stored.
        Intrinsics.checkNotNullParameter(navigationData, "navigationStartData");
    }

    @Override
    public final ObservableField<List<ViewModelRouteSummary>> getAlternatives2() {
        return this.alternativesObservable;
    }

    @Override
    public final void setRouteType(AuthInterceptor routeType) {
        // The value is validated and then dropped, so getSelectedAlternative stays null.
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

    @Override
    public final void selectAlternative(ViewModelRouteSummary alternative, boolean fromUser) {
    }
}
