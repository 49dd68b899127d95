/*
 * One Function2 class serves as many unrelated two-argument callbacks, and the kind value fixed at
 * construction picks which one. Kinds 0 to 16 take a Koin Scope and a ParametersHolder, look up
 * each constructor argument from the scope by class, and return a new object. Kinds 17 to 19 take
 * a Compose Composer and an Integer, make one drawing call and return Unit. All other kinds test a
 * MapEvent and a StateInfo and return a Boolean. Every branch casts both arguments without
 * checking, so callers must pair each kind with the argument types it expects.
 */
package app.navigation;

import android.content.res.Resources;

import app.cleanup.Cleanable;
import app.homemap.BrowseMapController;
import app.homemap.HomeMapDependencies;
import app.homemap.HomeMapViewModel;
import app.session.ActionStripFactory;
import app.session.CarSessionManager;
import app.session.WarningTemplateHolder;
import app.ui4.UiHelper;
import app.jobs.JobExecutor;
import app.gps.FrequentlyUsedPointsAdapter;
import app.vehicles.VehicleManager;
import app.search2.BaseSearchBarController;
import app.search3.ProviderStack;
import app.ui2.DrawableResolver;
import app.route.sync2.SuggestionsFetcher;
import app.lifecycle.LifecycleComponents;
import app.core2.SyncManager;
import app.core2.UserDataSynchronizer;
import app.map.ManeuverListener;
import app.map.MapEvent;
import app.map.overlay.VisibleAreaOverlay;
import app.bitmap.OverlayController;
import app.speed.SpeedingNotifier;
import app.settings.prefs.PackagePreferenceStore;
import app.support.ServiceHolder;
import app.hints.AttributionLabelController;
import app.hints.VoiceSourceSelector;
import app.route5.CueViewModel;
import app.route5.LastRouteStore;
import app.route5.NavigationController;
import app.route5.WarningsViewModel;
import location3.LocationManagerImpl;
import location3.PoiRepository;
import remoteconfig.ConfigStore;
import alternatives.NavigationSettingsMarker;
import alternatives.NavigationView;
import alternatives.StateInfo;
import com.welrira.ui.activity.map.mvvm.ChoosingWaypoint;
import com.welrira.ui.activity.map.mvvm.InitiatingNavigation;
import com.welrira.ui.activity.map.mvvm.OpenTripPlannerSelected;
import com.welrira.ui.activity.map.mvvm.RequestedCurrentLocationAccess;
import com.welrira.ui.activity.map.mvvm.ServiceBound;
import com.welrira.ui.activity.map.mvvm.TrackingButtonClicked;
import com.welrira.ui.activity.map.mvvm.UserClickedDeleteRecentlyUsedPoint;
import com.welrira.ui.activity.map.mvvm.UserClickedEditSelectedPointAsPoi;
import com.welrira.ui.activity.map.mvvm.UserClickedOpenSoundSettings;
import com.welrira.ui.activity.map.mvvm.WarningInfoVisible;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.car.icons.IconFactory;
import analytics.EventTracker;
import androidx.compose.runtime.Composer;
import w0.d_2;
import app.poi2.GeoMath;
import kotlin.Unit;

// Shared two-argument function body: scoped definitions, composable content and
// event/state predicates, selected by kind.
public final class DefinitionFactory implements Function2 {
    /**
     * Picks the branch of invoke and is final, so one instance always does the same job. Values 0
     * to 28 each have their own case, and any other value, negative ones included, falls to the
     * default predicate.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range kind only shows up through the default
     * branch's behaviour.
     */
    public DefinitionFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are cast to the types the chosen branch expects, so a wrong pairing fails
     * with ClassCastException before any work is done. Kinds 0 to 16 and 20 onward null-check both
     * arguments through Kotlin intrinsics, even the one they never read. Kinds 17 to 19 leave the
     * Composer unchecked. The result is a new object for kinds 0 to 16, Unit for 17 to 19, and an
     * autoboxed Boolean for the rest.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        // Each scoped lookup calls Scope.get with no qualifier and no parameters, so it finds the
        // definition for that class alone. If a class has no definition the scope can reach, get
        // throws and the object is not built.
        switch (kind) {
            // Kinds 0 to 16 check the ParametersHolder for null but never read it, so any
            // parameters passed at injection time are ignored.
            case 0: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Kinds 8, 9, 10 and 11 also look up IconFactory, so this factory shares its icon
                // source with those objects through the scope.
                return new ActionStripFactory((IconFactory) scope.get(Reflection.getOrCreateKotlinClass(IconFactory.class), null, null));
            }
            // Kinds 2, 8, 10 and 14 all look up WarningTemplateHolder, so the objects they build
            // share whatever instance the scope returns for it.
            case 1: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new WarningTemplateHolder((CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null), (ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            }
            // CarSessionManager pairs the warnings view model with WarningTemplateHolder, the type
            // kind 1 builds. Kinds 8 and 10 resolve CarSessionManager in turn, so changing its
            // dependencies reaches both of those aggregates.
            case 2: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new CarSessionManager((CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null), (WarningsViewModel) scope.get(Reflection.getOrCreateKotlinClass(WarningsViewModel.class), null, null), (WarningTemplateHolder) scope.get(Reflection.getOrCreateKotlinClass(WarningTemplateHolder.class), null, null));
            }
            // VisibleAreaHolder is built without any lookup, so the scope is used here only for
            // its null check. Kinds 8 and 12 resolve this type.
            case 3: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new VisibleAreaHolder();
            }
            // VisibleAreaController takes WarningsViewModel, CarSurfaceManager (the type kind 16
            // builds), the car context and a Cleanable. Kinds 6 and 8 resolve it.
            case 4: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new VisibleAreaController((WarningsViewModel) scope.get(Reflection.getOrCreateKotlinClass(WarningsViewModel.class), null, null), (CarSurfaceManager) scope.get(Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null), (CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null), (Cleanable) scope.get(Reflection.getOrCreateKotlinClass(Cleanable.class), null, null));
            }
            // Resources is looked up like any other type, so the Android Resources instance must
            // itself be registered where this scope can reach it, or get throws.
            case 5: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ScreenDependencies((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null), (ScreenManager) scope.get(Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null));
            }
            // OverlayPositionController is looked up here and again in kind 8, so the overlay and
            // the Android Auto aggregate get the same instance from the scope.
            case 6: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // VisibleAreaController is built by kind 4 in the same scope. Keep kind 4 free of any
                // need for VisibleAreaOverlay so the two lookups do not chase each other.
                return new VisibleAreaOverlay((VisibleAreaController) scope.get(Reflection.getOrCreateKotlinClass(VisibleAreaController.class), null, null), (OverlayPositionController) scope.get(Reflection.getOrCreateKotlinClass(OverlayPositionController.class), null, null), (CarSurfaceManager) scope.get(Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null), (CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null), (Cleanable) scope.get(Reflection.getOrCreateKotlinClass(Cleanable.class), null, null));
            }
            // Kinds 4, 6 and 7 all end with CarSurfaceManager, the car context and a Cleanable, in
            // that order, and differ only in their leading arguments. Here the single leading
            // argument is an AttributionLabelController. Kind 8 resolves AlovasacController into
            // the local resetTask.
            case 7: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new AlovasacController((AttributionLabelController) scope.get(Reflection.getOrCreateKotlinClass(AttributionLabelController.class), null, null), (CarSurfaceManager) scope.get(Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null), (CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null), (Cleanable) scope.get(Reflection.getOrCreateKotlinClass(Cleanable.class), null, null));
            }
            // Builds AndroidAutoDependencies from 31 scope lookups, each passed exactly once.
            // Several of the looked-up types are ones kinds 0 to 4, 6 and 7 construct. A lookup
            // here may therefore be the first request for such a type in the scope, and that
            // type's own dependencies are then resolved before this case continues.
            case 8: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Dependencies are resolved in this order, then passed in constructor order.
                CarContextContainer carContext = (CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null);
                // All lookups run before the constructor call, so the first get that throws stops
                // the build and no AndroidAutoDependencies is created.
                PackagePreferenceStore preferenceStore = (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                // vehicleType holds the CarSurfaceManager and is passed fourteenth below. Locals
                // here are passed by name, so match each one to its parameter by declared type
                // when editing.
                CarSurfaceManager vehicleType = (CarSurfaceManager) scope.get(Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                VoiceSourceSelector voiceSourceSelector = (VoiceSourceSelector) scope.get(Reflection.getOrCreateKotlinClass(VoiceSourceSelector.class), null, null);
                ServiceHolder serviceHolder = (ServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, null);
                ScreenManager navigationSettings = (ScreenManager) scope.get(Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null);
                // trip holds the MapPaddingController, which kinds 9 and 12 also resolve.
                MapPaddingController trip = (MapPaddingController) scope.get(Reflection.getOrCreateKotlinClass(MapPaddingController.class), null, null);
                MapController mapController = (MapController) scope.get(Reflection.getOrCreateKotlinClass(MapController.class), null, null);
                NavigationViewModel navigationViewModel = (NavigationViewModel) scope.get(Reflection.getOrCreateKotlinClass(NavigationViewModel.class), null, null);
                WarningsViewModel warningsViewModel = (WarningsViewModel) scope.get(Reflection.getOrCreateKotlinClass(WarningsViewModel.class), null, null);
                AutoRerouteManager autoRerouteManager = (AutoRerouteManager) scope.get(Reflection.getOrCreateKotlinClass(AutoRerouteManager.class), null, null);
                OverlayController overlayController = (OverlayController) scope.get(Reflection.getOrCreateKotlinClass(OverlayController.class), null, null);
                SpeedingNotifier speedingNotifier = (SpeedingNotifier) scope.get(Reflection.getOrCreateKotlinClass(SpeedingNotifier.class), null, null);
                ManeuverListener maneuverListener = (ManeuverListener) scope.get(Reflection.getOrCreateKotlinClass(ManeuverListener.class), null, null);
                IconFactory iconFactory = (IconFactory) scope.get(Reflection.getOrCreateKotlinClass(IconFactory.class), null, null);
                NavigationController navigationController = (NavigationController) scope.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
                SyncManager syncManager = (SyncManager) scope.get(Reflection.getOrCreateKotlinClass(SyncManager.class), null, null);
                LifecycleComponents lifecycleComponents = (LifecycleComponents) scope.get(Reflection.getOrCreateKotlinClass(LifecycleComponents.class), null, null);
                FlagNotifier screenView = (FlagNotifier) scope.get(Reflection.getOrCreateKotlinClass(FlagNotifier.class), null, null);
                NavigationSettingsMarker navigationSettingsMarker = (NavigationSettingsMarker) scope.get(Reflection.getOrCreateKotlinClass(NavigationSettingsMarker.class), null, null);
                NavigationManagerUpdater navigationManagerUpdater = (NavigationManagerUpdater) scope.get(Reflection.getOrCreateKotlinClass(NavigationManagerUpdater.class), null, null);
                RouteScreenFlags includedLayoutBinding = (RouteScreenFlags) scope.get(Reflection.getOrCreateKotlinClass(RouteScreenFlags.class), null, null);
                // This is the imported app.session ActionStripFactory that kind 0 builds, not the
                // app.homemap type that kinds 9 and 10 also use.
                ActionStripFactory actionStripFactory = (ActionStripFactory) scope.get(Reflection.getOrCreateKotlinClass(ActionStripFactory.class), null, null);
                CarSessionManager carSessionManager = (CarSessionManager) scope.get(Reflection.getOrCreateKotlinClass(CarSessionManager.class), null, null);
                WarningTemplateHolder warningTemplateHolder = (WarningTemplateHolder) scope.get(Reflection.getOrCreateKotlinClass(WarningTemplateHolder.class), null, null);
                EventTracker eventTracker = (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                OverlayPositionController overlayPositionController = (OverlayPositionController) scope.get(Reflection.getOrCreateKotlinClass(OverlayPositionController.class), null, null);
                // routeController holds the scope's VisibleAreaController. The VisibleAreaOverlay
                // on the next line is built from that same controller type, so both receive
                // whatever instance the scope returns for it.
                VisibleAreaController routeController = (VisibleAreaController) scope.get(Reflection.getOrCreateKotlinClass(VisibleAreaController.class), null, null);
                VisibleAreaOverlay visibleAreaOverlay = (VisibleAreaOverlay) scope.get(Reflection.getOrCreateKotlinClass(VisibleAreaOverlay.class), null, null);
                AlovasacController resetTask = (AlovasacController) scope.get(Reflection.getOrCreateKotlinClass(AlovasacController.class), null, null);
                VisibleAreaHolder visibleAreaHolder = (VisibleAreaHolder) scope.get(Reflection.getOrCreateKotlinClass(VisibleAreaHolder.class), null, null);
                // Argument order follows the AndroidAutoDependencies constructor, not the lookup
                // order above, and starts with the FlagNotifier held in screenView.
                return new AndroidAutoDependencies(screenView, overlayPositionController, resetTask, carContext, includedLayoutBinding, mapController, visibleAreaHolder, navigationManagerUpdater, navigationViewModel, autoRerouteManager, trip, navigationSettings, routeController, vehicleType, iconFactory, overlayController, actionStripFactory, warningTemplateHolder, carSessionManager, maneuverListener, navigationSettingsMarker, lifecycleComponents, visibleAreaOverlay, preferenceStore, voiceSourceSelector, speedingNotifier, syncManager, eventTracker, serviceHolder, warningsViewModel, navigationController);
            }
            // Builds HomeMapViewModel from 22 inline lookups. Java evaluates arguments left to
            // right, so resolution order is argument order. Among them are ScreenManager,
            // RouteResultToaster, ContentLimits and CarSurfaceManager, the types kinds 14, 13, 15
            // and 16 construct.
            case 9: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The unqualified ActionStripFactory name means the imported app.session class, so
                // the home-map variant must stay fully qualified here and in kind 10.
                return new HomeMapViewModel((CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null), (ScreenManager) scope.get(Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null), (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (FrequentlyUsedPointsAdapter) scope.get(Reflection.getOrCreateKotlinClass(FrequentlyUsedPointsAdapter.class), null, null), (CarSurfaceManager) scope.get(Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (VoiceSourceSelector) scope.get(Reflection.getOrCreateKotlinClass(VoiceSourceSelector.class), null, null), (NavigationSettingsMarker) scope.get(Reflection.getOrCreateKotlinClass(NavigationSettingsMarker.class), null, null), (LocationStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(LocationStatusProvider.class), null, null), (LastRouteStore) scope.get(Reflection.getOrCreateKotlinClass(LastRouteStore.class), null, null), (NavigationView) scope.get(Reflection.getOrCreateKotlinClass(NavigationView.class), null, null), (WarningsViewModel) scope.get(Reflection.getOrCreateKotlinClass(WarningsViewModel.class), null, null), (MapPaddingController) scope.get(Reflection.getOrCreateKotlinClass(MapPaddingController.class), null, null), (ContentLimits) scope.get(Reflection.getOrCreateKotlinClass(ContentLimits.class), null, null), (AutoRerouteManager) scope.get(Reflection.getOrCreateKotlinClass(AutoRerouteManager.class), null, null), (SpeedingNotifier) scope.get(Reflection.getOrCreateKotlinClass(SpeedingNotifier.class), null, null), (IconFactory) scope.get(Reflection.getOrCreateKotlinClass(IconFactory.class), null, null), (BrowseMapController) scope.get(Reflection.getOrCreateKotlinClass(BrowseMapController.class), null, null), (app.homemap.ActionStripFactory) scope.get(Reflection.getOrCreateKotlinClass(app.homemap.ActionStripFactory.class), null, null), (RouteScreenFlags) scope.get(Reflection.getOrCreateKotlinClass(RouteScreenFlags.class), null, null), (NavigationController) scope.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null), (RouteResultToaster) scope.get(Reflection.getOrCreateKotlinClass(RouteResultToaster.class), null, null));
            }
            // Kind 10 is the only case that passes both ActionStripFactory types. The constructor
            // gets homeActionStripFactory immediately before actionStripFactory.
            case 10: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Dependencies are resolved in this order, then passed in constructor order.
                CarContextContainer carContext = (CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null);
                // These eleven lookups are reordered in the constructor call, which starts with
                // the car context and RouteScreenFlags and ends with CarSessionManager and
                // WarningsViewModel.
                IconFactory iconFactory = (IconFactory) scope.get(Reflection.getOrCreateKotlinClass(IconFactory.class), null, null);
                ScreenManager navigationSettings = (ScreenManager) scope.get(Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null);
                app.homemap.ActionStripFactory homeActionStripFactory = (app.homemap.ActionStripFactory) scope.get(Reflection.getOrCreateKotlinClass(app.homemap.ActionStripFactory.class), null, null);
                BrowseMapController browseMapController = (BrowseMapController) scope.get(Reflection.getOrCreateKotlinClass(BrowseMapController.class), null, null);
                CarSurfaceManager vehicleType = (CarSurfaceManager) scope.get(Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null);
                RouteScreenFlags includedLayoutBinding = (RouteScreenFlags) scope.get(Reflection.getOrCreateKotlinClass(RouteScreenFlags.class), null, null);
                WarningsViewModel warningsViewModel = (WarningsViewModel) scope.get(Reflection.getOrCreateKotlinClass(WarningsViewModel.class), null, null);
                CarSessionManager carSessionManager = (CarSessionManager) scope.get(Reflection.getOrCreateKotlinClass(CarSessionManager.class), null, null);
                ActionStripFactory actionStripFactory = (ActionStripFactory) scope.get(Reflection.getOrCreateKotlinClass(ActionStripFactory.class), null, null);
                WarningTemplateHolder warningTemplateHolder = (WarningTemplateHolder) scope.get(Reflection.getOrCreateKotlinClass(WarningTemplateHolder.class), null, null);
                return new HomeMapDependencies(carContext, includedLayoutBinding, navigationSettings, vehicleType, iconFactory, browseMapController, homeActionStripFactory, actionStripFactory, warningTemplateHolder, carSessionManager, warningsViewModel);
            }
            // NavigationScreenDependencies comes from 13 inline lookups. These include
            // ContentLimits, which kind 15 builds, and AutoRerouteManager, which kinds 8 and 9
            // also resolve.
            case 11: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new NavigationScreenDependencies((CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null), (ScreenManager) scope.get(Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null), (ProviderStack) scope.get(Reflection.getOrCreateKotlinClass(ProviderStack.class), null, null), (PoiRepository) scope.get(Reflection.getOrCreateKotlinClass(PoiRepository.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (NavigationSettingsMarker) scope.get(Reflection.getOrCreateKotlinClass(NavigationSettingsMarker.class), null, null), (ContentLimits) scope.get(Reflection.getOrCreateKotlinClass(ContentLimits.class), null, null), (AutoRerouteManager) scope.get(Reflection.getOrCreateKotlinClass(AutoRerouteManager.class), null, null), (DrawableResolver) scope.get(Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null), (UserDataSynchronizer) scope.get(Reflection.getOrCreateKotlinClass(UserDataSynchronizer.class), null, null), (IconFactory) scope.get(Reflection.getOrCreateKotlinClass(IconFactory.class), null, null), (SuggestionsFetcher) scope.get(Reflection.getOrCreateKotlinClass(SuggestionsFetcher.class), null, null), (BaseSearchBarController) scope.get(Reflection.getOrCreateKotlinClass(BaseSearchBarController.class), null, null));
            }
            // ServiceBundle comes from 15 inline lookups. It shares VisibleAreaHolder with kind 8
            // and RouteResultToaster with kind 9 through the scope.
            case 12: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ServiceBundle((CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null), (ScreenManager) scope.get(Reflection.getOrCreateKotlinClass(ScreenManager.class), null, null), (NavigationController) scope.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null), (NavigationSettingsMarker) scope.get(Reflection.getOrCreateKotlinClass(NavigationSettingsMarker.class), null, null), (JobExecutor) scope.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null), (CueViewModel) scope.get(Reflection.getOrCreateKotlinClass(CueViewModel.class), null, null), (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (LocationManagerImpl) scope.get(Reflection.getOrCreateKotlinClass(LocationManagerImpl.class), null, null), (MapPaddingController) scope.get(Reflection.getOrCreateKotlinClass(MapPaddingController.class), null, null), (LocationStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(LocationStatusProvider.class), null, null), (RouteResultToaster) scope.get(Reflection.getOrCreateKotlinClass(RouteResultToaster.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (CarSurfaceManager) scope.get(Reflection.getOrCreateKotlinClass(CarSurfaceManager.class), null, null), (VisibleAreaHolder) scope.get(Reflection.getOrCreateKotlinClass(VisibleAreaHolder.class), null, null), (VehicleManager) scope.get(Reflection.getOrCreateKotlinClass(VehicleManager.class), null, null));
            }
            // RouteResultToaster needs only the car context, as do ContentLimits and
            // CarSurfaceManager in kinds 15 and 16. None of these three pulls in any other type
            // this class constructs.
            case 13: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new RouteResultToaster((CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null));
            }
            // Kinds 5, 8, 9, 10, 11 and 12 resolve ScreenManager, so changing its constructor
            // affects nearly every screen-level object here.
            case 14: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // ScreenManager depends on WarningTemplateHolder (kind 1).
                // WarningTemplateHolder only takes CarContextContainer and ConfigStore, which
                // keeps this chain one level deep.
                return new ScreenManager((CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null), (WarningTemplateHolder) scope.get(Reflection.getOrCreateKotlinClass(WarningTemplateHolder.class), null, null));
            }
            // Kinds 9 and 11 resolve ContentLimits.
            case 15: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new ContentLimits((CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null));
            }
            // CarSurfaceManager is the most widely shared type here after the car context. Kinds
            // 4, 6, 7, 8, 9, 10 and 12 resolve it.
            case 16: {
                Scope scope = (Scope) o;
                ParametersHolder parameters = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(scope, "$this$scoped");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new CarSurfaceManager((CarContextContainer) scope.get(Reflection.getOrCreateKotlinClass(CarContextContainer.class), null, null));
            }
            // Kinds 17 to 19 serve as composable content. The Integer is unboxed and discarded, so
            // a null or non-Integer second argument throws, while the Composer is passed on
            // without a null check.
            case 17: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                // d_2.Y(1) is called fresh on each invocation, and all three composable kinds pass
                // it the same way. Only the drawing function differs between them.
                UiHelper.renderShimmerRows(d_2.Y(1), composer);
                return Unit.INSTANCE;
            }
            // Same argument handling as kind 17, drawing through a different UiHelper function.
            case 18: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                UiHelper.renderLoadingSkeleton(d_2.Y(1), composer);
                return Unit.INSTANCE;
            }
            // Same argument handling as kinds 17 and 18, but the call goes to GeoMath.apply rather
            // than UiHelper.
            case 19: {
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                GeoMath.apply(d_2.Y(1), composer);
                return Unit.INSTANCE;
            }
            // Kinds 20, 21 and 24 ignore the event and test whether one state class is present as
            // a key in a map on the StateInfo. The remaining predicate kinds ignore the state and
            // test the event's runtime type. Both arguments are still null-checked, so a null in
            // the unused slot throws too.
            case 20: {
                MapEvent event = (MapEvent) o;
                StateInfo state = (StateInfo) o2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                // state.changed is cast to Map, so it must hold a Map at run time. Keys are
                // compared as KClass objects, so only a key for exactly ChoosingWaypoint counts
                // and a subclass key does not, unlike the instanceof tests below.
                return ((Map) state.changed).containsKey(Reflection.getOrCreateKotlinClass(ChoosingWaypoint.class));
            }
            // Returns false when changed has no WarningInfoVisible key, including when the map is
            // empty.
            case 21: {
                MapEvent event = (MapEvent) o;
                StateInfo state = (StateInfo) o2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return ((Map) state.changed).containsKey(Reflection.getOrCreateKotlinClass(WarningInfoVisible.class));
            }
            // Kinds 22, 23 and 25 to 28 and the default each return true for exactly one MapEvent
            // type or its subtypes, and never read the state.
            case 22: {
                MapEvent event = (MapEvent) o;
                StateInfo state = (StateInfo) o2;
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof ServiceBound;
            }
            case 23: {
                MapEvent event = (MapEvent) o;
                StateInfo state = (StateInfo) o2;
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof RequestedCurrentLocationAccess;
            }
            // Reads state.added rather than changed and uses it without a cast. The result is true
            // only when an InitiatingNavigation key is among the added entries.
            case 24: {
                MapEvent event = (MapEvent) o;
                StateInfo state = (StateInfo) o2;
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "s");
                return state.added.containsKey(Reflection.getOrCreateKotlinClass(InitiatingNavigation.class));
            }
            case 25: {
                MapEvent event = (MapEvent) o;
                StateInfo state = (StateInfo) o2;
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof UserClickedOpenSoundSettings;
            }
            case 26: {
                MapEvent event = (MapEvent) o;
                StateInfo state = (StateInfo) o2;
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof TrackingButtonClicked;
            }
            case 27: {
                MapEvent event = (MapEvent) o;
                StateInfo state = (StateInfo) o2;
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof UserClickedEditSelectedPointAsPoi;
            }
            case 28: {
                MapEvent event = (MapEvent) o;
                StateInfo state = (StateInfo) o2;
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof UserClickedDeleteRecentlyUsedPoint;
            }
            // Any kind outside 0 to 28 lands here and acts as the OpenTripPlannerSelected
            // predicate. Arguments that are not a MapEvent and a StateInfo fail on the casts.
            default: {
                MapEvent event = (MapEvent) o;
                StateInfo state = (StateInfo) o2;
                Intrinsics.checkNotNullParameter(event, "e");
                Intrinsics.checkNotNullParameter(state, "<unused var>");
                return event instanceof OpenTripPlannerSelected;
            }
        }
    }

    /**
     * Builds the same object as the one-argument constructor. The first argument is ignored and
     * only kind is stored.
     */
    public DefinitionFactory(int unused, int kind) {
        this.kind = kind;
    }
}
