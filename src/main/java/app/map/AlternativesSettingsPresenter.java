/*
 * Backs the route-alternatives panel of the map screen. It exposes data-binding observables for
 * the route summaries, the selected summary, the route type and several flags, and turns user
 * actions into events dispatched through the MapActivityController given to setUserActionListener.
 * attach stores the navigation start data and registers a completion handler on its route
 * deferred. selectAlternative, onNavigateClicked and onSettingsChanged then read that data, the
 * completed RouteResult, alternativesData and alternativeRoutes, so they must run only after those
 * are set, or their not-null checks throw. The lower half holds navigation-panel bindings that
 * start, stop, pause, resume and release set or clear.
 */
package app.map;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import alternatives.NavigationBindings;
import alternatives.NavigationStartData;

import kotlin.text.Regex;
import app.analytics2.FirebaseEvent;
import app.cache.scope.NcsScope;
import concurrent.executors.MainThreadExecutor;
import app.core2.SyncManager;
import debug.DebugLog;
import analytics.EventTracker;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.ContentHash;
import app.model.LocationList;
import app.model.RoutePreferences2;
import app.model.RouteRequest;
import app.model.UserLocations;
import app.route.RouteModel;
import app.route.warning.RouteResult;
import pairs.AuthInterceptor;
import app.compose.DispatchingLambda2;
import kotlin.jvm.internal.Intrinsics;
import routing.RouteKinds;
import kotlinx.coroutines.CompletableDeferred;

import com.welrira.net.protocol.objects.PoiFilters;
import com.welrira.ui.activity.map.mvvm.UserChangedAlternativeSettings;
import com.welrira.ui.activity.map.mvvm.UserClickedAlternativeSettings;
import com.welrira.ui.activity.map.mvvm.UserClickedCloseAlternativesSettings;
import com.welrira.ui.activity.map.mvvm.UserTappedNavigateOnAlternative;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class AlternativesSettingsPresenter implements com.welrira.ui.activity.map.mvvm.AlternativesModel {
    /**
     * Receives every event this class dispatches. It stays null until setUserActionListener runs,
     * and each handler that dispatches throws an uninitialized-property error while it is null.
     */
    public MapActivityController userActionListener;
    /**
     * Set by attach and cleared by release. onNavigateClicked and selectAlternative require it
     * non-null, and resume reloads only while it is set.
     */
    public NavigationStartData navigationData;
    /**
     * The route result whose request onSettingsChanged rebuilds. It must be non-null by then, and
     * resume reloads only while it is set.
     */
    public RouteResult alternativesData;
    /**
     * Route models that findAlternative searches by their mode token; it must be non-null before
     * any selection or navigate click.
     */
    public ArrayList<RouteModel> alternativeRoutes;
    public final SyncManager session;
    public final Resources stringProvider;
    public final EventTracker eventTracker;
    public final MainThreadExecutor backgroundExecutor;
    /**
     * Summaries shown in the panel; onAlternativeUpdated searches it for a summary whose
     * routeToken equals a route's mode.
     */
    public final ObservableField<List<ViewModelRouteSummary>> alternativesObservable;
    /**
     * The currently selected summary, exposed through getRouteTypeObservable; onNavigateClicked
     * requires it to be set.
     */
    public final ObservableField<ViewModelRouteSummary> selectedAlternative;
    /**
     * Written by setRouteType and exposed by getSelectedAlternative; onSettingsChanged unboxes its
     * value as the request's route type.
     */
    public final ObservableField<AuthInterceptor> routeType;
    public final ObservableField<AuthInterceptor> routeTypeHolder;
    /**
     * Flipped by toggleRouteMode and shared with isExpanded. onSettingsChanged copies it into the
     * first RoutePreferences2 argument, and setRouteSummary passes it on as the selection's
     * analytics flag.
     */
    public final ObservableBoolean routeMode;
    public final ObservableBoolean summaryExpanded;
    public final ObservableBoolean settingsVisible;
    /** Whether the panel is expanded: the same observable getExpanded() returns (routeMode). */
    public final ObservableBoolean isExpanded;

    /**
     * Only the three collaborators come from outside. Listener, start data, route result and
     * alternatives stay null until set, and routeMode, summaryExpanded and settingsVisible start
     * false.
     */
    public AlternativesSettingsPresenter(SyncManager session, Resources stringProvider, EventTracker eventTracker) {
        super();
        this.session = session;
        this.stringProvider = stringProvider;
        this.eventTracker = eventTracker;
        // loadAlternatives hands its work to this executor instead of running it inline.
        this.backgroundExecutor = new MainThreadExecutor();
        this.alternativesObservable = new ObservableField<>();
        this.selectedAlternative = new ObservableField<>();
        this.routeType = new ObservableField<>();
        this.routeTypeHolder = new ObservableField<>();
        this.routeMode = new ObservableBoolean(false);
        this.isExpanded = this.routeMode;
        this.summaryExpanded = new ObservableBoolean(false);
        this.settingsVisible = new ObservableBoolean(false);
    }

    @Override
    public final void attach(NavigationStartData navigationStartData) {
        // A null argument throws before anything is stored or registered.
        Intrinsics.checkNotNullParameter(navigationStartData, "navigationStartData");
        this.navigationData = navigationStartData;
        // The handler runs once routeDeferred completes. Only after that can selectAlternative
        // call getCompleted on the same deferred without throwing.
        navigationStartData.routeDeferred.invokeOnCompletion(new DispatchingLambda2(8, this, navigationStartData));
    }

    @Override
    public final ObservableField<List<ViewModelRouteSummary>> getAlternatives2() {
        return this.alternativesObservable;
    }

    @Override
    public final void setRouteType(AuthInterceptor routeType) {
        // A null type throws before the observable changes.
        Intrinsics.checkNotNullParameter(routeType, "routeType");
        this.routeType.set(routeType);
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
    public final void setUserActionListener(MapActivityController userActionListener, MapActivityController mapActivityController) {
        this.userActionListener = userActionListener;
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
    public final void onAlternativeUpdated(RouteModel alternative) {
        // Finds the first summary whose routeToken equals the route's mode and selects it. Nothing
        // happens when the list is unset or no token matches.
        List<ViewModelRouteSummary> summaries = alternativesObservable.get();
        if (summaries != null) {
            Iterator<ViewModelRouteSummary> iterator = summaries.iterator();
            ViewModelRouteSummary match = null;
            while (iterator.hasNext()) {
                ViewModelRouteSummary summary = iterator.next();
                if (Intrinsics.areEqual(summary.routeToken, alternative.mode)) {
                    match = summary;
                    break;
                }
            }
            if (match == null) {
                return;
            }
            // Passing true makes the analytics MODE value ROUTE whatever routeMode currently
            // holds.
            this.selectAlternative(match, true);
        }
    }

    @Override
    public final void onSettingsClicked() {
        MapActivityController controller = userActionListener;
        if (controller == null) {
            // The helper itself throws; the following throw null only ends the branch for Java's
            // flow checks. The same pattern guards every dispatch below.
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        controller.dispatchEvent(new UserClickedAlternativeSettings());
    }

    @Override
    public final void onNavigateClicked() {
        MapActivityController controller = userActionListener;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        // The selected summary must be set. Its token picks the RouteModel, and findAlternative
        // throws NoSuchElementException when no route has that mode.
        Object selected = selectedAlternative.get();
        Intrinsics.checkNotNull(selected);
        ContentHash routeToken = ((ViewModelRouteSummary) selected).routeToken;
        RouteModel alternative = findAlternative(routeToken);

        NavigationStartData data = navigationData;
        // The start data must be attached; after release it is null and this check throws.
        Intrinsics.checkNotNull(data);

        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("MAC oUCA");

        // The choice is recorded in the start data's selection before that same data is wrapped in
        // the event, so the listener receives it already selected.
        data.routeSelection.select(alternative);

        UserTappedNavigateOnAlternative event = new UserTappedNavigateOnAlternative(data);
        controller.dispatchEvent(event);
    }

    @Override
    public final void onCloseClicked() {
        MapActivityController controller = userActionListener;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        controller.dispatchEvent(new UserClickedCloseAlternativesSettings());
    }

    @Override
    public final void toggleRouteMode() {
        ObservableBoolean routeMode = this.routeMode;
        routeMode.set(!routeMode.get());
    }

    @Override
    public final void onSettingsChanged() {
        RouteResult data = alternativesData;
        Intrinsics.checkNotNull(data);
        Object value = routeType.get();
        Intrinsics.checkNotNull(value);
        // The route type's value is unboxed through Number. For example, a value of 2 becomes the
        // Integer 2 placed in the new request.
        int mode = ((Number) ((AuthInterceptor) value).value).intValue();
        boolean arvEnabled = routeMode.get();
        RouteRequest original = data.route;

        // Excluded kinds are rejected before the listener check, so this throws even when no
        // listener is set.
        if (RouteKinds.isExcluded(original.kind)) {
            throw new IllegalStateException("Trying to create alternatives settings route declaration builder based on an excluded route kind.");
        }

        MapActivityController controller = userActionListener;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        // Only kind 1 is rebuilt; any other kind that is not excluded throws here.
        if (original.kind != 1) {
            throw new IllegalStateException("Trying to build alternatives settings route declaration but handling specific kind is not implemented");
        }
        new PoiFilters();

        LocationList routePoints = original.routePoints;
        UserLocations userLocations = original.userLocations;

        // a start date already in the past is moved to now
        Date now = new Date();
        Date startDate = original.startDate;
        // A null start date or one not before now is kept unchanged. For example, a start ten
        // minutes in the future stays as it is.
        Date newStartDate = startDate != null && startDate.before(now) ? now : startDate;

        RoutePreferences2 routePref = (RoutePreferences2) original.routeSettings;
        // Keeps ferry, fuel, liveTrips and truckDetails from the old preferences, takes the first
        // flag from routeMode and forces the fifth to true.
        RoutePreferences2 newPref = new RoutePreferences2(arvEnabled, routePref.ferry, routePref.fuel, routePref.liveTrips, true, routePref.truckDetails);

        Integer routeType = mode;

        // Copies points, locations, location index, kind, computeAlternative, recompute,
        // restrictedDistance and poisOnTripFilters from the original. The sixth, eighth and ninth
        // arguments become null, and the start date is the adjusted one.
        RouteRequest request = new RouteRequest(
            routePoints, userLocations, original.userLocationIndex, original.kind,
            routeType, null, newPref, null, null, newStartDate,
            original.computeAlternative, original.recompute, original.restrictedDistance, original.poisOnTripFilters);

        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("MAC oUASC");

        UserChangedAlternativeSettings event = new UserChangedAlternativeSettings(request);
        controller.dispatchEvent(event);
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
    public final void loadAlternatives(boolean recomputeRequired) {
        // recomputeRequired is passed to the DeferredUiAction unchanged along with this presenter.
        this.backgroundExecutor.execute(new DeferredUiAction(this, recomputeRequired, 0));
    }

    @Override
    public final void selectAlternative(ViewModelRouteSummary summary, boolean isArvEnabled) {
        Regex analyticsTags = FirebaseEvent.EVENT_NAME_REGEX;
        Bundle bundle = new Bundle();
        // MODE is ROUTE when the flag is true and TILE otherwise. The event is tracked before any
        // state changes, so it is logged even if a later step throws.
        bundle.putString("MODE", isArvEnabled ? "ROUTE" : "TILE");
        EventTracker eventTracker = this.eventTracker;
        eventTracker.track(new FirebaseEvent("switch_route_couch_mode", null, bundle, 20));

        // The summary becomes selected before the listener check, so it stays selected even when
        // that check throws.
        selectedAlternative.set(summary);
        MapActivityController controller = userActionListener;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userActionListener");
            throw null;
        }
        RouteModel alternative = findAlternative(summary.routeToken);
        NavigationStartData data = navigationData;
        Intrinsics.checkNotNull(data);

        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("MAC oUTAT");

        NcsScope scope = controller.coroutineScope;
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        // Route selection is launched in the controller's scope with the main dispatcher rather
        // than run here.
        NcsScope.launchInScope(scope, kotlinx.coroutines.Dispatchers.getMain(),
            new SelectRouteCoroutine(controller, alternative, null), 2);

        List<RouteModel> allAlternatives = new ArrayList<>();
        CompletableDeferred deferred = data.routeDeferred;
        // Both lists come from the completed route result. getCompleted throws if routeDeferred
        // has not completed, so this must run after attach's deferred has finished.
        List routeValue = ((RouteResult) deferred.getCompleted()).alternatives;
        Intrinsics.checkNotNullExpressionValue(routeValue, "getAlternatives(...)");
        allAlternatives.addAll(routeValue);
        Object value = ((RouteResult) deferred.getCompleted()).lives;
        Intrinsics.checkNotNullExpressionValue(value, "getLives(...)");
        // Alternatives come first, then lives. For example, alternatives [A, B] and lives [C] give
        // [A, B, C].
        allAlternatives.addAll((Collection) value);

        // the chosen route is moved to the front; the first one stays first if it is not found
        int size = allAlternatives.size();
        int selectedIndex = 0;
        int i = 0;
        while (i < size) {
            // Matching uses RouteModel equality, so the route found in alternativeRoutes must
            // equal an entry of the completed result for the choice to move.
            if (Intrinsics.areEqual(allAlternatives.get(i), alternative)) {
                selectedIndex = i;
                break;
            }
            i++;
        }
        // With [A, B, C] and B chosen, B is removed from index 1 and reinserted at the front,
        // giving [B, A, C]. On an empty list remove(0) throws.
        RouteModel selected = allAlternatives.remove(selectedIndex);
        allAlternatives.add(0, selected);
        controller.mapRenderer.showAlternatives(allAlternatives);
    }

    /**
     * A linear search that returns the first route whose mode equals the token. The list must be
     * set, and a token with no match throws NoSuchElementException instead of returning null.
     */
    public final RouteModel findAlternative(ContentHash token) {
        ArrayList<RouteModel> alternatives = alternativeRoutes;
        Intrinsics.checkNotNull(alternatives);
        for (RouteModel candidate : alternatives) {
            if (Intrinsics.areEqual(candidate.mode, token)) {
                return candidate;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // ---- Navigation panel bindings (NavigationBindings); the panel is navigating between start() and stop() ----
    public final ObservableField distance = new ObservableField();
    public final ObservableField eta = new ObservableField();
    public final ObservableField remainingTime = new ObservableField();
    public final ObservableField panelState = new ObservableField();
    public final ObservableBoolean muted = new ObservableBoolean(false);
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean navigating = new ObservableBoolean(false);
    /**
     * Starts true; setDayTheme overwrites it.
     */
    public final ObservableBoolean dayTheme = new ObservableBoolean(true);
    /**
     * Listeners added through addListener; release clears them.
     */
    public final java.util.List<AuthInterceptor> panelListeners = new java.util.ArrayList<>();
    /** The route and alternatives map presenters (MapPresenter2), kept as given. */
    public Object routePresenter;
    public Object alternativePresenter;
    /**
     * The last route given to setRoute, null included.
     */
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
        // start only raises navigating; loading keeps its value.
        this.navigating.set(true);
    }

    @Override
    public final void stop() {
        this.navigating.set(false);
        // Stopping clears loading as well, so the panel ends neither navigating nor loading.
        this.loading.set(false);
    }

    @Override
    public final void pause() {
        // Pausing clears loading but leaves navigating as it is.
        this.loading.set(false);
    }

    @Override
    public final void resume() {
        // Reloads the alternatives that may have changed while paused.
        if (this.navigationData != null && this.alternativesData != null) {
            // Nothing is reloaded unless both the start data and the route result are set. The
            // reload passes false as recomputeRequired.
            loadAlternatives(false);
        }
    }

    @Override
    public final void setStartData(NavigationStartData startData) {
        // Behaves exactly like attach, including the null check and the completion registration.
        attach(startData);
    }

    @Override
    public final void release() {
        // Stops first so navigating and loading go false, then drops listeners, presenters and
        // start data. The route result, alternatives, currentRoute and listener are kept, and
        // resume stops reloading because the start data is now null.
        stop();
        this.panelListeners.clear();
        this.routePresenter = null;
        this.alternativePresenter = null;
        this.navigationData = null;
    }

    @Override
    public final void setRoute(RouteModel route) {
        this.currentRoute = route;
        // A null route is stored but not looked up among the summaries.
        if (route != null) {
            onAlternativeUpdated(route);
        }
    }

    @Override
    public final void setRouteSummary(ViewModelRouteSummary summary, boolean fromUser) {
        // A summary picked by the user goes through selectAlternative (analytics + event); otherwise
        // it is only shown as selected.
        if (fromUser && summary != null) {
            // The current routeMode value decides the MODE sent with the analytics event.
            selectAlternative(summary, this.routeMode.get());
        } else {
            this.selectedAlternative.set(summary);
        }
    }
}
