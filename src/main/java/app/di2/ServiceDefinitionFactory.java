/*
 * Koin single definitions for the trip and banner screens, packed into one Function2 whose
 * selector picks the case to run. Koin calls invoke with the resolving Scope and the
 * ParametersHolder. Each case either builds a new object from dependencies it gets from that scope
 * by class key, sometimes with a named qualifier, or returns another binding's instance under a
 * second type. Those alias cases only work if the target binding is registered in the same Koin
 * graph. Some constructors are wired afterwards, as the TripsViewModel case is. Any selector
 * outside 0 to 28 falls through to building the LifecycleManager.
 */
package app.di2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import org.koin.core.scope.Scope;

import app.lannetra.BelvaDorBanner;
import app.lannetra.TripConfig;
import app.lannetra.BelvaDorBannerListener;
import app.lannetra.MarkerResolver;
import app.lannetra.TripEventMarkerResolver;
import app.lannetra.FallbackHintIconProvider;
import app.lannetra.StatusBarColorController;
import app.lannetra.TripSettingsHolder;
import app.lannetra.DrivingHintResolver;
import app.lannetra.HintProvider;
import app.lannetra.TripDetailsBindings;
import tripstyle.ResourceStringProvider;
import app.lannetra.DrivingHintIconMapper;
import app.lannetra.TripDetailsViewModel;
import tripstyle.HintTextProvider;

import app.galbezo.BelvaDorPresenter;
import app.galbezo.BelvaDorSettingsMapper;
import stylecore.ResourceTextProvider;

import app.util2.InteropUtils;
import app.map.MapPresenter;
import app.search2.SearchResultsPublisher;
import app.media.LastKnownLocationProvider;
import app.listeners.ContextRegistrar;
import app.settings.prefs.PackagePreferenceStore;
import app.gps.PromptSource;
import permission.PermissionListener;
import app.poi.onroute.CallbackDispatcher;
import app.hints.AttributionLabelController;
import app.route.sync2.SearchSupport;
import location3.LocationSource;
import location3.LocationSnapshot;
import app.navigation2.RouteHolder;
import app.map3.ContextTracker;
import search.SearchStateHolder;
import analytics.EventTracker;
import ubi.drivinganalysis.LifecycleManager;
import ubi.drivinganalysis.Services;
import app.analytics3.ApiService;
import telematics.EventSink;

import belvador.ui.TripBannerController;
import belvador.ui.TripsViewModel;
import belvador.ui.DashboardDataCallback;
import belvador.ui.TabController;
import belvador.ui.TripsTabController;
import belvador.ui.BelvaDorViewModelImpl;
import belvador.ui.BelvaDorViewModel;
import belvador.ui.LabelProvider;
import belvador.ui.BelvaDorHost;
import belvador.ui.BelvaDorViewModel2;
import belvador.ui.DashboardStore;
import belvador.ui.BaseBelvaDorViewModel;

import com.welrira.ubi.belvador.BelvaDorMarker;
import com.welrira.ubi.belvador.DrivingEventSink;
import com.welrira.ubi.belvador.EventSender;
import com.welrira.ubi.belvador.BelvaDorService;
import com.welrira.ubi.belvador.ConfigProvider;

import android.content.Context;
import android.content.res.Resources;

// Koin single definitions; the selector picks which instance this lambda builds.
public final class ServiceDefinitionFactory implements Function2 {
    /**
     * The case index picked when the definition is registered. Values 0 to 28 each have their own
     * branch, and every other value, negative ones included, takes the default branch. The field
     * is final, so one instance always builds the same kind of object.
     */
    public final int selector;

    public ServiceDefinitionFactory(int selector) {
        this.selector = selector;
    }

    /**
     * Koin calls this on first resolution of the bound key. The object returned is what the
     * definition hands out for that key.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if the arguments are not a Scope and a
        // ParametersHolder. The parameters are checked in every branch but never read, so no
        // definition here takes runtime parameters.
        Scope scope = (Scope) p1;
        ParametersHolder parameters = (ParametersHolder) p2;
        // Each branch returns straight away, so none falls through into the next.
        switch (this.selector) {
            case 0: {
                    // These Kotlin null checks repeat in every branch. They throw with the
                    // receiver and lambda-argument names as the message, before any dependency is
                    // resolved.
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Builds the banner that the TripConfig and BelvaDorBannerListener aliases
                    // re-expose. Java evaluates the arguments left to right, so BelvaDorMarker,
                    // and through it the LifecycleManager default branch, is resolved before the
                    // preference store, config, prompt source and network permission handler. The
                    // two nulls mean no qualifier and no parameters.
                    return new BelvaDorBanner((BelvaDorMarker) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorMarker.class), null, null), (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), (PromptSource) scope.get(Reflection.getOrCreateKotlinClass(PromptSource.class), null, null), (permission.NetworkPermissionHandler) scope.get(Reflection.getOrCreateKotlinClass(permission.NetworkPermissionHandler.class), null, null));
                }
            case 1: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Resolves the BelvaDorBanner singleton and exposes it as TripConfig, so
                    // both keys share one instance; this only works while BelvaDorBanner
                    // implements TripConfig, otherwise the cast throws at first lookup.
                    return (TripConfig) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorBanner.class), null, null);
                }
            case 2: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    return (SearchResultsPublisher) scope.get(Reflection.getOrCreateKotlinClass(SearchResultsPublisher.class), null, null);
                }
            case 3: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Same aliasing as the TripConfig branch, but under the BelvaDorBannerListener
                    // type. The TripBannerController branch resolves that key, so the controller
                    // and both aliases end up with the one banner instance.
                    return (BelvaDorBannerListener) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorBanner.class), null, null);
                }
            case 4: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Only this consumer asks for the MarkerResolver bound under
                    // "banner_pool_trip_hint_presenter". Several other branches use a different
                    // binding, "pool_trip_hint_presenter", so the two qualifiers must stay apart.
                    return new TripBannerController((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (BelvaDorBannerListener) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorBannerListener.class), null, null), (MarkerResolver) scope.get(Reflection.getOrCreateKotlinClass(MarkerResolver.class), org.koin.core.qualifier.QualifierKt.named("banner_pool_trip_hint_presenter"), null));
                }
            case 5: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The Koin androidContext must be registered when Koin starts, or this lookup
                    // fails on first resolution.
                    return new ResourceStringProvider(ModuleExtKt.androidContext(scope));
                }
            case 6: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Same construction as the previous branch, but for the ResourceTextProvider
                    // type, which the TripSettingsHolder branch resolves by that key.
                    return new ResourceTextProvider(ModuleExtKt.androidContext(scope));
                }
            case 7: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The second argument is the ResourceTextProvider single from the branch
                    // above, resolved by its class key.
                    return new TripSettingsHolder((LabelProvider) scope.get(Reflection.getOrCreateKotlinClass(LabelProvider.class), null, null), (ResourceTextProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceTextProvider.class), null, null));
                }
            case 8: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Resolving this view model first resolves TripsViewModel and
                    // BelvaDorViewModel2. Those are built by their own branches, the
                    // TripsViewModel one with its listener and observer wiring. Their transitive
                    // dependencies, including the LifecycleManager behind BelvaDorMarker, are
                    // therefore created on first use of this key.
                    return new BelvaDorViewModelImpl((BelvaDorPresenter) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null), ModuleExtKt.androidContext(scope), (TripsViewModel) scope.get(Reflection.getOrCreateKotlinClass(TripsViewModel.class), null, null), (BelvaDorViewModel2) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorViewModel2.class), null, null), (ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), (PackagePreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (permission.NetworkPermissionHandler) scope.get(Reflection.getOrCreateKotlinClass(permission.NetworkPermissionHandler.class), null, null), (DrivingEventSink) scope.get(Reflection.getOrCreateKotlinClass(DrivingEventSink.class), null, null), (TabController) scope.get(Reflection.getOrCreateKotlinClass(TabController.class), null, null));
                }
            case 9: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Takes no dependencies, so resolving it never triggers other definitions.
                    return new MapPresenter();
                }
            case 10: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The presenter and the driving event sink are the same singles that the view
                    // model branches receive.
                    return new TripsTabController((DrivingEventSink) scope.get(Reflection.getOrCreateKotlinClass(DrivingEventSink.class), null, null), (BelvaDorPresenter) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null));
                }
            case 11: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Wraps the EventTracker binding. Any failure to resolve that tracker surfaces
                    // when EventSender is first requested.
                    return new EventSender((EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
                }
            case 12: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Returns the BelvaDorViewModel singleton under the BelvaDorHost key;
                    // the StatusBarColorController case depends on this alias to reach the same
                    // view model.
                    return (BelvaDorHost) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorViewModel.class), null, null);
                }
            case 13: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The context comes from Koin's androidContext, while both location inputs are
                    // resolved from the scope with no qualifier.
                    return new SearchSupport(ModuleExtKt.androidContext(scope), (LocationSource) scope.get(Reflection.getOrCreateKotlinClass(LocationSource.class), null, null), (LastKnownLocationProvider) scope.get(Reflection.getOrCreateKotlinClass(LastKnownLocationProvider.class), null, null));
                }
            case 14: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // BelvaDorHost reaches the view model through the alias branch above. The
                    // RouteHolder must be the one bound under the "defaultHelper" qualifier; an
                    // unqualified RouteHolder binding would not satisfy this lookup.
                    return new StatusBarColorController((BelvaDorHost) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorHost.class), null, null), (RouteHolder) scope.get(Reflection.getOrCreateKotlinClass(RouteHolder.class), org.koin.core.qualifier.QualifierKt.named("defaultHelper"), null));
                }
            case 15: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The dashboard store and presenter are kept in locals because they are both
                    // passed to the constructor and wired afterwards, so the listener lands on the
                    // same store instance the view model holds.
                    BelvaDorMarker marker = (BelvaDorMarker) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorMarker.class), null, null);
                    Context context = ModuleExtKt.androidContext(scope);
                    DashboardStore dashboardStore = (DashboardStore) scope.get(Reflection.getOrCreateKotlinClass(DashboardStore.class), null, null);
                    BelvaDorPresenter presenter = (BelvaDorPresenter) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null);
                    // Typed as BaseBelvaDorViewModel, which lets the two callbacks below take it,
                    // while the concrete object stays a TripsViewModel for the key this branch
                    // serves.
                    BaseBelvaDorViewModel tripsViewModel = new TripsViewModel(context, marker, dashboardStore, presenter);
                    // CallbackDispatcher is built with selector 9, which picks one of its
                    // behaviours. Registering it after construction means the store can only call
                    // back into a fully built view model.
                    dashboardStore.addTripsListener(new CallbackDispatcher(tripsViewModel, 9));
                    // Hooks the presenter's styleState to DashboardDataCallback variant 0 for this
                    // view model. It uses the same presenter instance passed to the constructor.
                    InteropUtils.observeBindingLazy(presenter.styleState, new DashboardDataCallback(tripsViewModel, 0));
                    // Seeds messageText from the presenter's current route once at creation.
                    // Values that exist before this point are set by hand here, not through the
                    // listeners registered above.
                    tripsViewModel.messageText.set(presenter.getRoute());
                    return tripsViewModel;
                }
            case 16: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // A fresh, dependency-free store. Both the TripsViewModel and
                    // BelvaDorViewModel2 branches resolve it by class, so they share the single
                    // instance.
                    return new DashboardStore();
                }
            case 17: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Takes two differently qualified hint bindings: the MarkerResolver under
                    // "pool_trip_hint_presenter" and the HintProvider under
                    // "long_term_hint_presenter". Swapping either qualifier would inject a
                    // different or missing binding.
                    return new BelvaDorViewModel2(ModuleExtKt.androidContext(scope), (TripDetailsBindings) scope.get(Reflection.getOrCreateKotlinClass(TripDetailsBindings.class), null, null), (BelvaDorMarker) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorMarker.class), null, null), (BelvaDorSettingsMapper) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorSettingsMapper.class), null, null), (ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), (DashboardStore) scope.get(Reflection.getOrCreateKotlinClass(DashboardStore.class), null, null), (MarkerResolver) scope.get(Reflection.getOrCreateKotlinClass(MarkerResolver.class), org.koin.core.qualifier.QualifierKt.named("pool_trip_hint_presenter"), null), (HintProvider) scope.get(Reflection.getOrCreateKotlinClass(HintProvider.class), org.koin.core.qualifier.QualifierKt.named("long_term_hint_presenter"), null), (BelvaDorPresenter) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null), (DrivingEventSink) scope.get(Reflection.getOrCreateKotlinClass(DrivingEventSink.class), null, null));
                }
            case 18: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Shares the "pool_trip_hint_presenter" MarkerResolver with
                    // BelvaDorViewModel2, the two resolver-based providers and the marker resolver
                    // branch, so they all see one instance.
                    return new TripDetailsViewModel((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (ContextRegistrar) scope.get(Reflection.getOrCreateKotlinClass(ContextRegistrar.class), null, null), (BelvaDorPresenter) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null), (ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), (MarkerResolver) scope.get(Reflection.getOrCreateKotlinClass(MarkerResolver.class), org.koin.core.qualifier.QualifierKt.named("pool_trip_hint_presenter"), null), (AttributionLabelController) scope.get(Reflection.getOrCreateKotlinClass(AttributionLabelController.class), null, null));
                }
            case 19: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // No dependencies. The branch that follows hands this same instance out again
                    // through a ContextTracker lookup.
                    return new ContextTracker();
                }
            case 20: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Looks up the ContextTracker key instead of constructing one. The key this
                    // lambda is bound to therefore shares the tracker built by the branch above,
                    // not a second copy.
                    return (ContextTracker) scope.get(Reflection.getOrCreateKotlinClass(ContextTracker.class), null, null);
                }
            case 21: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Created empty with no dependencies. Any location data must be supplied to it
                    // after resolution.
                    return new LocationSnapshot();
                }
            case 22: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Takes the same Resources and presenter pair as the DrivingHintResolver
                    // branch. Each is a separate single, so the two hold separate state but read
                    // the same sources.
                    return new HintTextProvider((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (BelvaDorPresenter) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null));
                }
            case 23: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    return new DrivingHintResolver((Resources) scope.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (BelvaDorPresenter) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null));
                }
            case 24: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Built with no dependencies, so its state starts empty for each Koin scope
                    // that resolves it.
                    return new SearchStateHolder();
                }
            case 25: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The only dependency is the "pool_trip_hint_presenter" resolver. If that
                    // named binding is missing, resolution fails when this key is first requested,
                    // not at startup.
                    return new TripEventMarkerResolver((MarkerResolver) scope.get(Reflection.getOrCreateKotlinClass(MarkerResolver.class), org.koin.core.qualifier.QualifierKt.named("pool_trip_hint_presenter"), null));
                }
            case 26: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Same qualified resolver as the branch above, injected into a different
                    // wrapper type.
                    return new FallbackHintIconProvider((MarkerResolver) scope.get(Reflection.getOrCreateKotlinClass(MarkerResolver.class), org.koin.core.qualifier.QualifierKt.named("pool_trip_hint_presenter"), null));
                }
            case 27: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Depends only on the presenter, so it can be resolved without pulling in the
                    // Resources binding.
                    return new DrivingHintIconMapper((BelvaDorPresenter) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null));
                }
            case 28: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // The BelvaDorMarker key is served by the LifecycleManager built in the
                    // default branch; this requires LifecycleManager to implement
                    // BelvaDorMarker, and every class above that asks for a BelvaDorMarker
                    // transitively pulls in that manager and its eight dependencies.
                    return (BelvaDorMarker) scope.get(Reflection.getOrCreateKotlinClass(LifecycleManager.class), null, null);
                }
            default: {
                    Intrinsics.checkNotNullParameter(scope, "$this$single");
                    Intrinsics.checkNotNullParameter(parameters, "it");
                    // Reached for selector 28's target and for any selector above 28 or below 0.
                    // The Android context is passed between the ApiService and presenter
                    // arguments, and every other argument is an unqualified lookup resolved left
                    // to right.
                    return new LifecycleManager((permission.NetworkPermissionHandler) scope.get(Reflection.getOrCreateKotlinClass(permission.NetworkPermissionHandler.class), null, null), (BelvaDorService) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorService.class), null, null), (Services) scope.get(Reflection.getOrCreateKotlinClass(Services.class), null, null), (ConfigProvider) scope.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), (EventSink) scope.get(Reflection.getOrCreateKotlinClass(EventSink.class), null, null), (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), ModuleExtKt.androidContext(scope), (BelvaDorPresenter) scope.get(Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null));
                }
        }
    }
}
