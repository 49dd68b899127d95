/*
 * Supplies the build lambdas for Koin definitions. A single Function2 class serves many
 * definitions, and the stored index picks which constructor runs when Koin calls invoke with the
 * requesting Scope and a ParametersHolder. Each branch null-checks both arguments, resolves its
 * constructor arguments from that Scope by Kotlin class with no qualifier and no parameters, and
 * returns a new instance. Several branches share dependency types, and index 14 consumes the
 * SettingsHolder type that index 2 builds. Indices 0 to 28 label their Scope check "$this$scoped".
 * Every other index reaches the default branch, which uses "$this$factory".
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import analytics.EventTracker;

import android.content.Context;
import android.content.res.Resources;

import app.map.render.BalloonRectCalculator;
import app.cache3.CacheClient;
import camera.CameraController;
import app.navigation.CarLocationModel;
import data.DataRepository;
import data.RequestQueue;
import app.core2.UserDataSynchronizer;
import app.ui2.DrawableResolver;
import app.support.Switchable;
import app.route5.CueViewModel;
import app.route5.LastRouteStore;
import app.route5.WarningsViewModelImpl;
import app.lanes.LaneViewModelImpl;
import app.flow.LastLocationStore;
import app.cleanup.Cleanable;
import location3.LocationSubscriberHub;
import app.map.navigation.MainNavigationViewModel;
import app.hints.ManeuverNotifier;
import map.controls.MapControlsViewModel;
import app.slowdown.ModelHolder;
import app.route.multipoint.MultiPointViewModelImpl;
import app.map.ActivityHolder;
import app.map.AlternativesSettingsPresenter;
import app.map.DynamicSpritesHandler;
import app.map.HudViewModel;
import app.map.ListenerRegistry;
import app.map.NavItemViewModel;
import app.map.NavigationPlaceholder;
import app.map.PoiLayerController;
import app.map.SoundModeController;
import app.map.ThemeSettingsPresenter;
import app.placedetails.AddressFormatter;
import app.placedetails.PlaceDetailsViewModel;
import app.placedetails.TrackReplayPresenter;
import app.poi.PoiProvider;
import location3.PoiRepository;
import app.poi.onroute.PoiAlongRouteController;
import poilocation.PoiLocationViewModel;
import app.callbacks.PointStore;
import app.settings.prefs.PackagePreferenceStore;


import requests.RequestManager;
import app.search.view.SearchViewModelImpl;
import app.search2.BaseSearchBarController;
import app.search.SearchDataSource;
import service.NavigationService;
import app.map3.SettingsHolder;
import app.speed.SpeedingNotifier;
import app.dispatch4.SpeedLimitController;
import app.ui.binding.ObservableTextHolder;
import app.toast.ToastPresenter;
import app.toast2.ToastControllerImpl;
import app.transport.PublicTransportHandler;
import app.route.guidance.LocationRouteViewModel;
import app.route.guidance.ViewportTracker;
import app.map.warning.WarningInfoViewModel;
import app.favourites.WarningManager;

// Definition factories; the index selects which instance gets built.
public final class ServiceFactory3 implements kotlin.jvm.functions.Function2 {
    /**
     * Set once in the constructor and final, so a given ServiceFactory3 object always builds the
     * same type. Values 0 to 28 select a scoped branch; any other value, negative ones included,
     * selects the default.
     */
    public final int index;

    /**
     * No range check is made here. An unexpected index is not rejected; invoke simply builds a
     * BalloonRectCalculator from the default branch.
     */
    public ServiceFactory3(int index) {
        this.index = index;
    }

    /**
     * obj must be an Scope and obj2 an ParametersHolder, or the casts throw ClassCastException before
     * anything is built. Every call constructs a fresh object, and nothing is kept between calls.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The numbered branches share one shape: cast both arguments, null-check the Scope and the
        // ParametersHolder, resolve dependencies from the Scope, then construct.
        switch (this.index) {
            case 0:
                Scope coroutineScopeType = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // A null Scope fails here with "$this$scoped" in the message, before any Scope.get
                // call runs, so no dependency is ever resolved for a call that will fail.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$scoped");
                // The ParametersHolder must be non-null, but no branch reads anything from it.
                // Values passed as Koin parameters therefore never reach these constructors.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Resources is looked up by its Kotlin class with a null qualifier and null
                // parameters. If Koin has no matching definition, get throws and no view model is
                // created.
                return new LocationRouteViewModel((Resources) coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null));
            case 1:
                Scope coroutineScopeType2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType2, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // Java evaluates constructor arguments left to right, so the lookups run in the
                // order SyncManager, Resources, EventTracker. A failing lookup stops the ones
                // after it, and the constructor never runs.
                return new AlternativesSettingsPresenter((app.core2.SyncManager) coroutineScopeType2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core2.SyncManager.class), null, null), (Resources) coroutineScopeType2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null), (EventTracker) coroutineScopeType2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
            case 2:
                Scope coroutineScopeType3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType3, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // DrawableResolver is also requested by indices 5, 8 and 28. Each receives
                // whatever instance the Scope returns for that class.
                return new SettingsHolder((DrawableResolver) coroutineScopeType3.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null));
            case 3:
                Scope coroutineScopeType4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType4, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                // Nine lookups feed this constructor. Two distinct request-queue types are
                // resolved under separate class keys: app.requests.RequestQueue is the second
                // argument and the imported data.RequestQueue is the third. Swapping their
                // positions would hand each parameter the other definition.
                return new PlaceDetailsViewModel((CacheClient) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CacheClient.class), null, null), (app.requests.RequestQueue) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.requests.RequestQueue.class), null, null), (RequestQueue) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestQueue.class), null, null), (TrackReplayPresenter) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrackReplayPresenter.class), null, null), (ToastPresenter) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ToastPresenter.class), null, null), (EventTracker) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (UserDataSynchronizer) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDataSynchronizer.class), null, null), (app.core2.SyncManager) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.core2.SyncManager.class), null, null), (Switchable) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Switchable.class), null, null));
            case 4:
                Scope coroutineScopeType5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType5, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                // PoiProvider is also the first argument at index 5. Whether both branches get the
                // same object depends on how Koin registered that type.
                return new AddressFormatter((PoiProvider) coroutineScopeType5.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiProvider.class), null, null));
            case 5:
                Scope coroutineScopeType6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType6, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // EventTracker is resolved sixth of these seven lookups. It is also requested by
                // indices 1, 3, 9 and 28.
                return new WarningsViewModelImpl((PoiProvider) coroutineScopeType6.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiProvider.class), null, null), (Resources) coroutineScopeType6.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null), (PointStore) coroutineScopeType6.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PointStore.class), null, null), (DrawableResolver) coroutineScopeType6.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null), (WarningManager) coroutineScopeType6.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WarningManager.class), null, null), (EventTracker) coroutineScopeType6.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (app.cleanup.CleanupTask) coroutineScopeType6.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.cleanup.CleanupTask.class), null, null));
            case 6:
                Scope coroutineScopeType7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType7, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // CueViewModel is a dependency of four branches: 6, 19, 21 and 28 each resolve it
                // from the Scope.
                return new MultiPointViewModelImpl((CueViewModel) coroutineScopeType7.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CueViewModel.class), null, null));
            case 7:
                Scope coroutineScopeType8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType8, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                // PackagePreferenceStore is shared the same way: indices 7, 11 and 20 each resolve
                // it as a constructor argument.
                return new ModelHolder((PackagePreferenceStore) coroutineScopeType8.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 8:
                Scope coroutineScopeType9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType9, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // The Context comes from Koin's androidContext on the scope rather than from a class-keyed
                // lookup. Indexes 9 and 16 obtain it the same way.
                return new SearchViewModelImpl(ModuleExtKt.androidContext(coroutineScopeType9), (app.search2.SearchBarController) coroutineScopeType9.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.search2.SearchBarController.class), null, null), (BaseSearchBarController) coroutineScopeType9.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BaseSearchBarController.class), null, null), (DrawableResolver) coroutineScopeType9.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null));
            case 9:
                Scope coroutineScopeType10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType10, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                // The Context is obtained before EventTracker is resolved. androidContext only
                // works when Koin was started with an Android context.
                Context resolveContext = ModuleExtKt.androidContext(coroutineScopeType10);
                return new MainNavigationViewModel(resolveContext, (EventTracker) coroutineScopeType10.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
            case 10:
                Scope coroutineScopeType11 = (Scope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType11, "$this$scoped");
                // The ParametersHolder is cast inline rather than kept in a local, because nothing
                // in this branch uses it after the null check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // The constructor takes no arguments, so the Scope is null-checked but never
                // queried. Indices 15, 17, 22, 24 and 26 and the default branch also make no
                // Scope.get call.
                return new CameraController();
            case 11:
                Scope coroutineScopeType12 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType12, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                return new PoiLayerController((PackagePreferenceStore) coroutineScopeType12.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 12:
                Scope coroutineScopeType13 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType13, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                return new HudViewModel((Resources) coroutineScopeType13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null));
            case 13:
                Scope coroutineScopeType14 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType14, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                // DynamicSpritesHandler is also the only argument at index 18, so both branches
                // depend on the same definition.
                return new PublicTransportHandler((DynamicSpritesHandler) coroutineScopeType14.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DynamicSpritesHandler.class), null, null));
            case 14:
                Scope coroutineScopeType15 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType15, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder14, "it");
                // The third argument, SettingsHolder, is a type this factory itself builds at
                // index 2. The four lookups run in the order LocationSubscriberHub,
                // SpeedingNotifier, SettingsHolder, Cleanable.
                return new CarLocationModel((LocationSubscriberHub) coroutineScopeType15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSubscriberHub.class), null, null), (SpeedingNotifier) coroutineScopeType15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeedingNotifier.class), null, null), (SettingsHolder) coroutineScopeType15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, null), (Cleanable) coroutineScopeType15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Cleanable.class), null, null));
            case 15:
                Scope coroutineScopeType16 = (Scope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType16, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new ActivityHolder();
            case 16:
                Scope coroutineScopeType17 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType17, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                // The only argument is the Android Context, so this branch never calls Scope.get.
                return new ThemeSettingsPresenter(ModuleExtKt.androidContext(coroutineScopeType17));
            case 17:
                Scope coroutineScopeType18 = (Scope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType18, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new WarningInfoViewModel();
            case 18:
                Scope coroutineScopeType19 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType19, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                return new SpeedLimitController((DynamicSpritesHandler) coroutineScopeType19.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DynamicSpritesHandler.class), null, null));
            case 19:
                Scope coroutineScopeType20 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType20, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder17, "it");
                return new NavItemViewModel((CueViewModel) coroutineScopeType20.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CueViewModel.class), null, null));
            case 20:
                Scope coroutineScopeType21 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType21, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                return new MapControlsViewModel((SoundModeController) coroutineScopeType21.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SoundModeController.class), null, null), (PackagePreferenceStore) coroutineScopeType21.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 21:
                Scope coroutineScopeType22 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType22, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                return new LaneViewModelImpl((CueViewModel) coroutineScopeType22.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CueViewModel.class), null, null), (ManeuverNotifier) coroutineScopeType22.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ManeuverNotifier.class), null, null));
            case 22:
                Scope coroutineScopeType23 = (Scope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType23, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // The literal 0 is passed to ObservableTextHolder as is, and nothing is taken from
                // the Scope.
                return new ObservableTextHolder(0);
            case 23:
                Scope coroutineScopeType24 = (Scope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType24, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder20, "it");
                NavigationService navigationService = (NavigationService) coroutineScopeType24.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationService.class), null, null);
                return new NavigationPlaceholder();
            case 24:
                Scope coroutineScopeType25 = (Scope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType25, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new ToastControllerImpl();
            case 25:
                Scope coroutineScopeType26 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType26, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder21, "it");
                return new ListenerRegistry((LastRouteStore) coroutineScopeType26.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastRouteStore.class), null, null));
            case 26:
                Scope coroutineScopeType27 = (Scope) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType27, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new ViewportTracker();
            case 27:
                Scope coroutineScopeType28 = (Scope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType28, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder22, "it");
                // UserDataSynchronizer is also requested at index 3. Here it is resolved first,
                // followed by PoiRepository and LastLocationStore.
                return new PoiLocationViewModel((UserDataSynchronizer) coroutineScopeType28.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UserDataSynchronizer.class), null, null), (PoiRepository) coroutineScopeType28.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiRepository.class), null, null), (LastLocationStore) coroutineScopeType28.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastLocationStore.class), null, null));
            case 28:
                Scope coroutineScopeType29 = (Scope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScopeType29, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder23, "it");
                // This is the highest numbered branch. Any index above 28 or below 0 goes to the
                // default.
                return new PoiAlongRouteController((CueViewModel) coroutineScopeType29.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CueViewModel.class), null, null), (DrawableResolver) coroutineScopeType29.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null), (EventTracker) coroutineScopeType29.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
            default:
                // Unlike the numbered branches, this check names the Scope "$this$factory", so a
                // null Scope is reported under that label.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Scope) obj, "$this$factory");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // This is also what any unlisted index returns. The Scope is never queried here.
                return new BalloonRectCalculator();
        }
    }
}
