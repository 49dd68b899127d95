package app.di2;

import android.content.Context;
import android.content.res.Resources;

import app.config.ServerSettings;

import auth.AuthInterceptor;

import contacts.ContactsSource;

import hardware.BluetoothSupport;

import scope.CoroutineScopeType;

import parameters.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import qualifiers.CarrierQualifiers;

import activity.recognition.GpsActivityRecognizer;

import app.attention.AttentionManager;

import app.callbacks.PointSource;
import app.callbacks.PointStore;

import app.core2.DataLoader;
import app.core2.DayNightManager;
import app.core2.LoginNameFormatter;
import app.core2.Marker;
import app.core2.NoOpHolder;
import app.core2.PositionTracker;
import app.core2.SessionState;
import app.core2.SyncManager;
import app.core2.UserDataSynchronizer;

import app.dashboard.ui.RankingScreens;

import app.flow.LastLocationStore;

import app.hints.HintProvider;
import app.hints.Sentinel;

import app.ui2.DrawableResolver;
import app.ui2.ThemedDrawableResolver;

import app.media.ContextHolder;
import app.media.EmptyHolder;
import app.media.LastKnownLocationProvider;

import app.navigation2.IconSizes;

import app.occlusion.CameraProjection;

import app.places.cache.PlaceCache;

import app.poi.LabelMatcher;
import app.poi.LocationFinder;
import app.poi.PoiMarker;
import app.poi.PoiProvider;
import app.poi.PoiRepository;
import app.poi.RouteWaypointDelegate;
import app.poi.Tagged;

import app.route.SnapFailure;

import app.route.tracking.RouteTracker;
import app.route.tracking.RouteTrackingListener;

import app.route5.LastRouteStore;
import app.route5.ListenerSet;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;

import app.support.Switchable;

import app.tiles.BoundingBoxCalculator;
import app.tiles.TileSetResolver2;

import app.vehicle.form.NotificationActions;

import app.vehicles.VehicleManager;

import app.zoom.ZoomModel;

import com.welrira.bluetooth.BluetoothConnector;
import com.welrira.bluetooth.BluetoothDeviceStore;
import com.welrira.bluetooth.BluetoothRegistry;
import com.welrira.bluetooth.BluetoothService;
import com.welrira.bluetooth.BluetoothSettings;

import geo.FixedCoordinate;

import search.SearchDependencies;

import app.analytics3.ApiService;

import trip.RouteCalculator;

import events.EventTracker;

/**
 * One Function2 serves many DI definitions; classId picks which object invoke builds, so each
 * number must stay paired with the same definition wherever instances are created.
 */
public final class ModuleDefinition2 implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case and any other value falls
     * through to the default branch.
     */
    public final int classId;

    public ModuleDefinition2(int classId) {
        this.classId = classId;
    }

    /**
     * Receiver is the resolving scope and params the parameters holder; both are checked non-null
     * before anything is resolved, so a null argument fails with the parameter name in the
     * message.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        // Each case resolves its dependencies from the same scope it was called with, so a
        // dependency missing from the graph surfaces here as a failure of the resolve call.
        switch (this.classId) {
            case 0:
                CoroutineScopeType coroutineScopeType = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) params;
                // The "$this$single" label marks the receiver of a single definition; cases 4 and
                // 6 use "$this$factory" instead, so only those two build a fresh object on every
                // call.
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Object companion = UserDataSynchronizer.INSTANCE;
                // The context is taken through RankingScreens rather than resolved by type,
                // matching how the other cases here obtain a Context, except the default branch,
                // which resolves Context directly.
                Context contextResolveContext = RankingScreens.resolveContext(coroutineScopeType);
                // SyncManager is resolved here while case 3 builds SyncManager itself; case 3 does
                // not ask for UserDataSynchronizer, so this pair forms no cycle, but adding that
                // dependency to case 3 would create one.
                SyncManager syncManager = (SyncManager) coroutineScopeType.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncManager.class), null, null);
                IconSizes iconSizes = (IconSizes) coroutineScopeType.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IconSizes.class), null, null);
                PlaceCache placeCache = (PlaceCache) coroutineScopeType.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceCache.class), null, null);
                SearchDependencies searchDependencies = (SearchDependencies) coroutineScopeType.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchDependencies.class), null, null);
                PointStore pointStore = (PointStore) coroutineScopeType.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PointStore.class), null, null);
                PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore) coroutineScopeType.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                AppPreferenceStore appPreferenceStore = (AppPreferenceStore) coroutineScopeType.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null);
                DayNightManager dayNightManager = (DayNightManager) coroutineScopeType.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DayNightManager.class), null, null);
                // Kept as Object and cast at the constructor call; the cast fails with
                // ClassCastException if the binding for NoOpHolder yields another type.
                Object noOpHolder = coroutineScopeType.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NoOpHolder.class), null, null);
                return new UserDataSynchronizer(contextResolveContext, syncManager, iconSizes, placeCache, searchDependencies, pointStore, packagePreferenceStore, appPreferenceStore, dayNightManager, (NoOpHolder) noOpHolder);
            case 1:
                CoroutineScopeType coroutineScopeType2 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder2 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // Depends on Resources being bound in the scope; the formatter instance is shared
                // with cases 3 and 28.
                return new LoginNameFormatter((Resources) coroutineScopeType2.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null));
            case 2:
                CoroutineScopeType coroutineScopeType3 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder3 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // The ScreenView is built inline with the fixed argument 14, so it is a private
                // instance, not taken from the scope.
                return new TileSetResolver2((BoundingBoxCalculator) coroutineScopeType3.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BoundingBoxCalculator.class), null, null), new ScreenView(14));
            case 3:
                CoroutineScopeType coroutineScopeType4 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder4 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType4, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                // The factory is read once and reused for every lookup in this branch.
                LoginNameFormatter loginNameFormatter = (LoginNameFormatter) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginNameFormatter.class), null, null);
                EventTracker eventTracker = (EventTracker) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                // Both preference stores are kept as Object and passed unconverted to
                // AuthInterceptor, whose constructor takes them as they are.
                Object packagePreferenceStore2 = coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                Object appPreferenceStore2 = coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null);
                // This interceptor is created fresh for each SyncManager and is not registered in
                // the scope, so no other definition can share it.
                AuthInterceptor authInterceptor = new AuthInterceptor(packagePreferenceStore2, appPreferenceStore2);
                // Context is obtained after the first lookups; resolve calls have no ordering
                // dependency among themselves here, so the sequence could change without affecting
                // the result.
                Context contextResolveContext2 = RankingScreens.resolveContext(coroutineScopeType4);
                Marker marker = (Marker) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Marker.class), null, null);
                BluetoothRegistry bluetoothRegistry = (BluetoothRegistry) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothRegistry.class), null, null);
                Tagged tagged = (Tagged) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tagged.class), null, null);
                PoiMarker poiMarker = (PoiMarker) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiMarker.class), null, null);
                PositionTracker positionTracker = (PositionTracker) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionTracker.class), null, null);
                VehicleManager vehicleManager = (VehicleManager) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VehicleManager.class), null, null);
                ApiService apiService = (ApiService) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                // Two LabelMatcher bindings exist, told apart only by their qualifier names;
                // swapping these strings swaps which matcher fills each constructor slot.
                Object emojiMatcher = coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LabelMatcher.class), CarrierQualifiers.named("emoji_point_name_matcher"), null);
                Object shortcutMatcher = coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LabelMatcher.class), CarrierQualifiers.named("shortcut_point_name_matcher"), null);
                // Only the provider field of the resolved formatter reaches SyncManager, not the
                // formatter itself; the argument order must follow the constructor exactly since
                // several slots share a type (the two LabelMatchers).
                return new SyncManager(contextResolveContext2, loginNameFormatter.provider, marker, authInterceptor, bluetoothRegistry, eventTracker, tagged, poiMarker, positionTracker, vehicleManager, apiService, (LabelMatcher) emojiMatcher, (LabelMatcher) shortcutMatcher, (Sentinel) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Sentinel.class), null, null), (AttentionManager) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AttentionManager.class), null, null), (LastLocationStore) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastLocationStore.class), null, null), (SessionState) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionState.class), null, null), (ListenerSet) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ListenerSet.class), null, null), (Switchable) coroutineScopeType4.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Switchable.class), null, null));
            case 4:
                CoroutineScopeType coroutineScopeType5 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder5 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType5, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                // Factory definition: each call returns a new DataLoader with no dependencies.
                return new DataLoader();
            case 5:
                CoroutineScopeType coroutineScopeType6 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder6 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType6, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // Single definition with no dependencies; SyncManager in case 3 receives this
                // shared registry.
                return new BluetoothRegistry();
            case 6:
                CoroutineScopeType coroutineScopeType7 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder7 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType7, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // Factory definition, so each caller (cases 8 and 10) gets its own
                // BluetoothDeviceStore rather than a shared one.
                Context contextResolveContext3 = RankingScreens.resolveContext(coroutineScopeType7);
                return new BluetoothDeviceStore(contextResolveContext3, (ContactsSource) coroutineScopeType7.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactsSource.class), null, null), (PackagePreferenceStore) coroutineScopeType7.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 7:
                CoroutineScopeType coroutineScopeType8 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder8 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType8, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                // Exposes the RouteTracker binding under the PointSource type; the cast fails if
                // that binding does not implement PointSource.
                Object trackerAsPointSource = coroutineScopeType8.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracker.class), null, null);
                return (PointSource) trackerAsPointSource;
            case 8:
                CoroutineScopeType coroutineScopeType9 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder9 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType9, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // BluetoothDeviceStore is a factory binding, so this connector holds a different
                // store instance from the one given to BluetoothService in case 10.
                return new BluetoothConnector((BluetoothSupport) coroutineScopeType9.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothSupport.class), null, null), (PackagePreferenceStore) coroutineScopeType9.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), RankingScreens.resolveContext(coroutineScopeType9), (BluetoothDeviceStore) coroutineScopeType9.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothDeviceStore.class), null, null), (GpsActivityRecognizer) coroutineScopeType9.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GpsActivityRecognizer.class), null, null));
            case 9:
                CoroutineScopeType coroutineScopeType10 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder10 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType10, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                return new BluetoothSettings((PackagePreferenceStore) coroutineScopeType10.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (AppPreferenceStore) coroutineScopeType10.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null));
            case 10:
                CoroutineScopeType coroutineScopeType11 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder11 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType11, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                // Connector and settings are singles shared with other users; only the device
                // store here is a new instance.
                return new BluetoothService((BluetoothConnector) coroutineScopeType11.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothConnector.class), null, null), (BluetoothSettings) coroutineScopeType11.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothSettings.class), null, null), (BluetoothDeviceStore) coroutineScopeType11.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothDeviceStore.class), null, null));
            case 11:
                CoroutineScopeType coroutineScopeType12 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder12 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType12, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                // One RouteWaypointDelegate backs both the Tagged alias in case 12 and the
                // LocationFinder alias in case 14.
                return new RouteWaypointDelegate();
            case 12:
                CoroutineScopeType coroutineScopeType13 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder13 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType13, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                // Returns the same single delegate instance, cast to Tagged, rather than a new
                // object, so state is shared between both aliases.
                Object delegateAsTagged = coroutineScopeType13.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteWaypointDelegate.class), null, null);
                return (Tagged) delegateAsTagged;
            case 13:
                CoroutineScopeType coroutineScopeType14 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder14 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType14, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder14, "it");
                // The zoom value is read once at construction; later changes in ZoomModel do not
                // reach this CameraProjection.
                float zoomValue = ((ZoomModel) coroutineScopeType14.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ZoomModel.class), null, null)).getZoomValue();
                // The projection starts centred on the coordinate origin (0, 0).
                FixedCoordinate fixedCoordinate = new FixedCoordinate(0.0d, 0.0d);
                // EmptyHolder is resolved but not used in the result; the lookup still requires
                // the binding to exist and may create it.
                EmptyHolder emptyHolder = (EmptyHolder) coroutineScopeType14.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmptyHolder.class), null, null);
                // The second argument is zoom times 666.6666666666666, which equals zoom * 2000 /
                // 3; a zoom of 3.0 gives 2000.0.
                return new CameraProjection(fixedCoordinate, zoomValue * 666.6666666666666d);
            case 14:
                CoroutineScopeType coroutineScopeType15 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder15 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType15, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                // Second alias of the shared RouteWaypointDelegate; the cast fails if the delegate
                // does not implement LocationFinder.
                Object delegateAsFinder = coroutineScopeType15.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteWaypointDelegate.class), null, null);
                return (LocationFinder) delegateAsFinder;
            case 15:
                CoroutineScopeType coroutineScopeType16 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder16 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType16, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                // Single repository shared by the PoiMarker (case 16) and PoiProvider (case 17)
                // aliases.
                return new PoiRepository();
            case 16:
                CoroutineScopeType coroutineScopeType17 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder17 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType17, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder17, "it");
                // Aliases the PoiRepository single as PoiMarker, so SyncManager's marker is the
                // repository itself.
                Object repositoryAsMarker = coroutineScopeType17.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiRepository.class), null, null);
                return (PoiMarker) repositoryAsMarker;
            case 17:
                CoroutineScopeType coroutineScopeType18 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder18 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType18, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                Object repositoryAsProvider = coroutineScopeType18.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiRepository.class), null, null);
                return (PoiProvider) repositoryAsProvider;
            case 18:
                CoroutineScopeType coroutineScopeType19 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder19 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType19, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                // Single with no dependencies, injected into SyncManager in case 3.
                return new PositionTracker();
            case 19:
                CoroutineScopeType coroutineScopeType20 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder20 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType20, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder20, "it");
                // Aliases the same RouteTracker single as case 7, now under RouteTrackingListener.
                Object trackerAsListener = coroutineScopeType20.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracker.class), null, null);
                return (RouteTrackingListener) trackerAsListener;
            case 20:
                CoroutineScopeType coroutineScopeType21 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder21 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType21, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder21, "it");
                // VehicleManager is also exposed as RouteCalculator in case 21, so both types
                // share this one instance.
                return new VehicleManager((PackagePreferenceStore) coroutineScopeType21.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (NotificationActions) coroutineScopeType21.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationActions.class), null, null), (LastRouteStore) coroutineScopeType21.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastRouteStore.class), null, null));
            case 21:
                CoroutineScopeType coroutineScopeType22 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder22 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType22, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder22, "it");
                // Returns the VehicleManager single cast to RouteCalculator; the cast fails if it
                // does not implement that type.
                Object managerAsCalculator = coroutineScopeType22.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VehicleManager.class), null, null);
                return (RouteCalculator) managerAsCalculator;
            case 22:
                CoroutineScopeType coroutineScopeType23 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder23 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType23, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder23, "it");
                Context contextResolveContext4 = RankingScreens.resolveContext(coroutineScopeType23);
                // Uses only the shortcut-qualified matcher; the emoji matcher is not passed here.
                return new HintProvider(contextResolveContext4, (LabelMatcher) coroutineScopeType23.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LabelMatcher.class), CarrierQualifiers.named("shortcut_point_name_matcher"), null), (LastLocationStore) coroutineScopeType23.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastLocationStore.class), null, null));
            case 23:
                CoroutineScopeType coroutineScopeType24 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder24 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType24, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder24, "it");
                // Aliases the HintProvider single as Sentinel, which SyncManager receives in case
                // 3.
                Object hintsAsSentinel = coroutineScopeType24.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HintProvider.class), null, null);
                return (Sentinel) hintsAsSentinel;
            case 24:
                CoroutineScopeType coroutineScopeType25 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder25 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType25, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder25, "it");
                return new SnapFailure();
            case 25:
                CoroutineScopeType coroutineScopeType26 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder26 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType26, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder26, "it");
                // Built from the context at first resolution; as a single, later context changes
                // are not picked up.
                return new IconSizes(RankingScreens.resolveContext(coroutineScopeType26));
            case 26:
                CoroutineScopeType coroutineScopeType27 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder27 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType27, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder27, "it");
                // Needs ContextHolder from case 27, which must therefore be bound in the same
                // scope.
                return new PlaceCache((Resources) coroutineScopeType27.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null), (ContextHolder) coroutineScopeType27.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null));
            case 27:
                CoroutineScopeType coroutineScopeType28 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder28 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType28, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder28, "it");
                Context contextResolveContext6 = RankingScreens.resolveContext(coroutineScopeType28);
                // The holder is filled by field assignment after construction, so the context is
                // set before the holder is returned and shared.
                ContextHolder contextHolder = new ContextHolder();
                contextHolder.context = contextResolveContext6;
                return contextHolder;
            case 28:
                CoroutineScopeType coroutineScopeType29 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder29 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType29, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder29, "it");
                Context contextResolveContext5 = RankingScreens.resolveContext(coroutineScopeType29);
                LastKnownLocationProvider lastKnownLocationProvider = (LastKnownLocationProvider) coroutineScopeType29.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastKnownLocationProvider.class), null, null);
                LoginNameFormatter loginNameFormatter2 = (LoginNameFormatter) coroutineScopeType29.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginNameFormatter.class), null, null);
                DrawableResolver drawableResolver = (DrawableResolver) coroutineScopeType29.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null);
                ApiService apiService2 = (ApiService) coroutineScopeType29.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                // Constructor order is context, location provider, formatter, drawable resolver,
                // API service; all but the context come from the scope.
                return new SearchDependencies(contextResolveContext5, lastKnownLocationProvider, loginNameFormatter2, drawableResolver, apiService2);
            default:
                // Every classId outside 0 to 28 lands here, so an unexpected id silently builds a
                // ThemedDrawableResolver instead of failing.
                CoroutineScopeType coroutineScopeType30 = (CoroutineScopeType) receiver;
                ParametersHolder parametersHolder30 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType30, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder30, "it");
                // Unlike the other branches, Context is resolved from the scope by type here, not
                // through RankingScreens.
                return new ThemedDrawableResolver((PlaceCache) coroutineScopeType30.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceCache.class), null, null), (Context) coroutineScopeType30.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), (ServerSettings) coroutineScopeType30.resolve(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null));
        }
    }
}
