/*
 * Builds the objects of a Koin dependency module. Each instance keeps one fixed classId, and
 * invoke uses it to pick a single recipe that resolves that recipe's inputs from the given Scope
 * and returns the finished object. Ids 0 to 28 have their own branches, and every other id falls
 * to the ThemedDrawableResolver recipe. Recipes depend on one another only through Scope lookups.
 * For example, SyncManager (id 3) asks for LoginNameFormatter, BluetoothRegistry, Tagged,
 * PoiMarker, PositionTracker, VehicleManager and Sentinel, whose recipes are ids 1, 5, 12, 16, 18,
 * 20 and 23. Several ids build nothing: they resolve a concrete type and return it cast to one of
 * its interfaces.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;
import android.content.Context;
import android.content.res.Resources;

import app.config.ServerSettings;

import android.util.Pair;

import contacts.ContactsSource;

import lifecycle.ForegroundMonitor;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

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


import app.flow.LastLocationStore;

import app.hints.ShortcutPublisher;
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

import com.welrira.bluetooth.AutostopController;
import com.welrira.bluetooth.BluetoothDeviceStore;
import com.welrira.bluetooth.BluetoothRegistry;
import com.welrira.bluetooth.BluetoothService;
import com.welrira.bluetooth.AutostartSettings;

import geo.FixedCoordinate;

import search.SearchDependencies;

import app.analytics3.ApiService;

import trip.RouteCalculator;

import analytics.EventTracker;

/**
 * Implements the raw Function2 so one class can act as many definition lambdas. Both arguments
 * arrive as Object and each branch casts them to Scope and ParametersHolder itself, so a caller
 * passing other types gets a ClassCastException instead of a compile error.
 */
public final class ModuleDefinition2 implements Function2 {
    /**
     * Chooses the branch of invoke and never changes after construction. No branch reads any other
     * state, so two instances with the same classId build the same kind of object.
     */
    public final int classId;

    /**
     * Accepts any int without checking. An id outside 0 to 28, such as 29 or -1, does not fail
     * here or in invoke; it silently selects the default ThemedDrawableResolver recipe.
     */
    public ModuleDefinition2(int classId) {
        this.classId = classId;
    }

    /**
     * Every branch uses the same pattern: cast the receiver and parameters, null-check both,
     * resolve inputs with Scope.get(type, qualifier, null), then build. None of the branches reads
     * any value out of the ParametersHolder, so call-time parameters have no effect on what is
     * built.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        // Dispatches on the value fixed at construction. The default arm is not an error path; it
        // is the ThemedDrawableResolver recipe.
        switch (this.classId) {
            case 0:
                // The casts run before the null checks. Casting null succeeds in Java, so a null
                // receiver gets past this line and is rejected one line later by the check, with
                // "$this$single" in the message.
                Scope coroutineScopeType = (Scope) receiver;
                ParametersHolder parametersHolder = (ParametersHolder) params;
                // Kotlin's checkNotNullParameter throws a NullPointerException naming the label
                // when the value is null. The label only names the receiver in that message; it
                // does not change how the object is stored.
                Intrinsics.checkNotNullParameter(coroutineScopeType, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                Object companion = UserDataSynchronizer.INSTANCE;
                // Reads the Android Context from the scope and passes it first to the constructor
                // below.
                Context contextResolveContext = ModuleExtKt.androidContext(coroutineScopeType);
                // Resolving SyncManager runs through the id 3 recipe when that is what the scope
                // holds. None of that recipe's inputs with a recipe in this class asks back for
                // UserDataSynchronizer.
                SyncManager syncManager = (SyncManager) coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SyncManager.class), null, null);
                IconSizes iconSizes = (IconSizes) coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IconSizes.class), null, null);
                // PlaceCache comes from the id 26 recipe, which turns a reflective failure in its
                // constructor into an IllegalStateException. Building this synchronizer would then
                // fail too.
                PlaceCache placeCache = (PlaceCache) coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceCache.class), null, null);
                // SearchDependencies (id 28) needs a DrawableResolver, which the default recipe
                // builds from PlaceCache. Asking for this one type therefore pulls in a chain of
                // other definitions.
                SearchDependencies searchDependencies = (SearchDependencies) coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchDependencies.class), null, null);
                PointStore pointStore = (PointStore) coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PointStore.class), null, null);
                PackagePreferenceStore packagePreferenceStore = (PackagePreferenceStore) coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                AppPreferenceStore appPreferenceStore = (AppPreferenceStore) coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null);
                DayNightManager dayNightManager = (DayNightManager) coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DayNightManager.class), null, null);
                Object noOpHolder = coroutineScopeType.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NoOpHolder.class), null, null);
                // Arguments must stay in this order. Several adjacent parameters are resolved
                // separately but have different types, so a reorder only compiles if the
                // constructor changes with it.
                return new UserDataSynchronizer(contextResolveContext, syncManager, iconSizes, placeCache, searchDependencies, pointStore, packagePreferenceStore, appPreferenceStore, dayNightManager, (NoOpHolder) noOpHolder);
            case 1:
                Scope coroutineScopeType2 = (Scope) receiver;
                ParametersHolder parametersHolder2 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // Resources is resolved by its own type from the scope, not derived from the
                // Android context as other branches do. Some definition must therefore provide
                // Resources directly.
                return new LoginNameFormatter((Resources) coroutineScopeType2.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null));
            case 2:
                Scope coroutineScopeType3 = (Scope) receiver;
                ParametersHolder parametersHolder3 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // Passes a freshly constructed CoreDefinitions with the int 14 as the second
                // argument. Each build of TileSetResolver2 gets its own instance instead of one
                // taken from the scope.
                return new TileSetResolver2((BoundingBoxCalculator) coroutineScopeType3.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BoundingBoxCalculator.class), null, null), new CoreDefinitions(14));
            case 3:
                Scope coroutineScopeType4 = (Scope) receiver;
                ParametersHolder parametersHolder4 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType4, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                // Only the prefixes field of this formatter reaches SyncManager, read once here at
                // build time.
                LoginNameFormatter loginNameFormatter = (LoginNameFormatter) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginNameFormatter.class), null, null);
                EventTracker eventTracker = (EventTracker) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                // Both preference stores are kept as Object and passed unconverted to the
                // Pair (first = package store, second = app store), which takes them as they are.
                Object packagePreferenceStore2 = coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                Object appPreferenceStore2 = coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null);
                // This pair is created fresh for each SyncManager and is not registered in
                // the scope, so no other definition can share it.
                Pair authInterceptor = new Pair(packagePreferenceStore2, appPreferenceStore2);
                Context contextResolveContext2 = ModuleExtKt.androidContext(coroutineScopeType4);
                Marker marker = (Marker) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Marker.class), null, null);
                BluetoothRegistry bluetoothRegistry = (BluetoothRegistry) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothRegistry.class), null, null);
                Tagged tagged = (Tagged) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Tagged.class), null, null);
                PoiMarker poiMarker = (PoiMarker) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiMarker.class), null, null);
                PositionTracker positionTracker = (PositionTracker) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionTracker.class), null, null);
                VehicleManager vehicleManager = (VehicleManager) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VehicleManager.class), null, null);
                ApiService apiService = (ApiService) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                // Both matchers have the same type and differ only by their named qualifier.
                // Swapping them in the constructor call still compiles but hands each role the
                // wrong matcher. The shortcut-named matcher is the same one that the
                // ShortcutPublisher recipe (id 22) asks for.
                Object emojiMatcher = coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LabelMatcher.class), CarrierQualifiers.named("emoji_point_name_matcher"), null);
                Object shortcutMatcher = coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LabelMatcher.class), CarrierQualifiers.named("shortcut_point_name_matcher"), null);
                // Nineteen arguments in a fixed order. Sentinel resolves through id 23, which
                // returns the ShortcutPublisher, so SyncManager and ShortcutPublisher depend on
                // the same shortcut matcher lookup. The last six inputs are resolved inline, in
                // the argument order, so a failing lookup reports the first missing type in that
                // sequence.
                return new SyncManager(contextResolveContext2, loginNameFormatter.prefixes, marker, authInterceptor, bluetoothRegistry, eventTracker, tagged, poiMarker, positionTracker, vehicleManager, apiService, (LabelMatcher) emojiMatcher, (LabelMatcher) shortcutMatcher, (Sentinel) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Sentinel.class), null, null), (AttentionManager) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AttentionManager.class), null, null), (LastLocationStore) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastLocationStore.class), null, null), (SessionState) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionState.class), null, null), (ListenerSet) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ListenerSet.class), null, null), (Switchable) coroutineScopeType4.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Switchable.class), null, null));
            case 4:
                Scope coroutineScopeType5 = (Scope) receiver;
                ParametersHolder parametersHolder5 = (ParametersHolder) params;
                // This null-check label names a factory definition instead of a single, matching
                // the other factory-labelled branch that builds BluetoothDeviceStore.
                Intrinsics.checkNotNullParameter(coroutineScopeType5, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                // Needs nothing from the scope; every call of this branch returns a new
                // DataLoader.
                return new DataLoader();
            case 5:
                Scope coroutineScopeType6 = (Scope) receiver;
                ParametersHolder parametersHolder6 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType6, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // Built without inputs. SyncManager (id 3) is one of the recipes that asks the
                // scope for this registry.
                return new BluetoothRegistry();
            case 6:
                Scope coroutineScopeType7 = (Scope) receiver;
                ParametersHolder parametersHolder7 = (ParametersHolder) params;
                // Factory-labelled like the DataLoader branch. Each call of this branch constructs
                // a new BluetoothDeviceStore, while AutostopController and BluetoothService each
                // ask the scope for one.
                Intrinsics.checkNotNullParameter(coroutineScopeType7, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                Context contextResolveContext3 = ModuleExtKt.androidContext(coroutineScopeType7);
                // Combines the Android context, a ContactsSource and the package preference store.
                // ContactsSource must be provided by a definition outside this class.
                return new BluetoothDeviceStore(contextResolveContext3, (ContactsSource) coroutineScopeType7.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContactsSource.class), null, null), (PackagePreferenceStore) coroutineScopeType7.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null));
            case 7:
                Scope coroutineScopeType8 = (Scope) receiver;
                ParametersHolder parametersHolder8 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType8, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                // Builds nothing: the object the scope holds for RouteTracker is returned as a
                // PointSource. If that object does not implement PointSource, the cast throws
                // ClassCastException at first resolution.
                Object trackerAsPointSource = coroutineScopeType8.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracker.class), null, null);
                return (PointSource) trackerAsPointSource;
            case 8:
                Scope coroutineScopeType9 = (Scope) receiver;
                ParametersHolder parametersHolder9 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType9, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // The Android context is the third argument here, not the first as in most
                // recipes. BluetoothDeviceStore comes through the id 6 recipe, and
                // ForegroundMonitor and GpsActivityRecognizer must come from elsewhere.
                return new AutostopController((ForegroundMonitor) coroutineScopeType9.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ForegroundMonitor.class), null, null), (PackagePreferenceStore) coroutineScopeType9.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), ModuleExtKt.androidContext(coroutineScopeType9), (BluetoothDeviceStore) coroutineScopeType9.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothDeviceStore.class), null, null), (GpsActivityRecognizer) coroutineScopeType9.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GpsActivityRecognizer.class), null, null));
            case 9:
                Scope coroutineScopeType10 = (Scope) receiver;
                ParametersHolder parametersHolder10 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType10, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                // Reads both preference stores, the same two types that SyncManager pairs up. Here
                // they are passed as separate arguments rather than inside a Pair.
                return new AutostartSettings((PackagePreferenceStore) coroutineScopeType10.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (AppPreferenceStore) coroutineScopeType10.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null));
            case 10:
                Scope coroutineScopeType11 = (Scope) receiver;
                ParametersHolder parametersHolder11 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType11, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                // Joins three other recipes: AutostopController (id 8), AutostartSettings (id 9)
                // and BluetoothDeviceStore (id 6). Resolving BluetoothService therefore triggers
                // all three if they are not built yet.
                return new BluetoothService((AutostopController) coroutineScopeType11.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AutostopController.class), null, null), (AutostartSettings) coroutineScopeType11.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AutostartSettings.class), null, null), (BluetoothDeviceStore) coroutineScopeType11.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BluetoothDeviceStore.class), null, null));
            case 11:
                Scope coroutineScopeType12 = (Scope) receiver;
                ParametersHolder parametersHolder12 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType12, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                // Has no inputs. Ids 12 and 14 expose whatever the scope holds for this type as
                // Tagged and as LocationFinder.
                return new RouteWaypointDelegate();
            case 12:
                Scope coroutineScopeType13 = (Scope) receiver;
                ParametersHolder parametersHolder13 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType13, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                // Returns the resolved RouteWaypointDelegate cast to Tagged. A failing cast
                // surfaces as a ClassCastException during resolution.
                Object delegateAsTagged = coroutineScopeType13.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteWaypointDelegate.class), null, null);
                return (Tagged) delegateAsTagged;
            case 13:
                Scope coroutineScopeType14 = (Scope) receiver;
                ParametersHolder parametersHolder14 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType14, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder14, "it");
                // The zoom value is read once, when this projection is built. Later changes in
                // ZoomModel do not alter the number already passed to CameraProjection.
                float zoomValue = ((ZoomModel) coroutineScopeType14.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ZoomModel.class), null, null)).getZoomValue();
                // The projection starts at the fixed coordinate (0.0, 0.0) rather than any
                // position taken from the scope.
                FixedCoordinate fixedCoordinate = new FixedCoordinate(0.0d, 0.0d);
                EmptyHolder emptyHolder = (EmptyHolder) coroutineScopeType14.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmptyHolder.class), null, null);
                // The float zoom is widened to double before the multiply. For example, a zoom of
                // 1.5 gives 1.5 × 666.666… = 1000.0, and a zoom of 0 gives 0.0.
                return new CameraProjection(fixedCoordinate, zoomValue * 666.6666666666666d);
            case 14:
                Scope coroutineScopeType15 = (Scope) receiver;
                ParametersHolder parametersHolder15 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType15, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                // Second interface view of the RouteWaypointDelegate lookup. Together with id 12,
                // Tagged and LocationFinder requests both go through the scope's
                // RouteWaypointDelegate lookup.
                Object delegateAsFinder = coroutineScopeType15.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteWaypointDelegate.class), null, null);
                return (LocationFinder) delegateAsFinder;
            case 15:
                Scope coroutineScopeType16 = (Scope) receiver;
                ParametersHolder parametersHolder16 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType16, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                // Has no inputs. Ids 16 and 17 expose whatever the scope holds for this type under
                // two interfaces.
                return new PoiRepository();
            case 16:
                Scope coroutineScopeType17 = (Scope) receiver;
                ParametersHolder parametersHolder17 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType17, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder17, "it");
                // Returns the resolved PoiRepository as PoiMarker; SyncManager asks the scope for
                // PoiMarker.
                Object repositoryAsMarker = coroutineScopeType17.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiRepository.class), null, null);
                return (PoiMarker) repositoryAsMarker;
            case 17:
                Scope coroutineScopeType18 = (Scope) receiver;
                ParametersHolder parametersHolder18 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType18, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                // Returns the resolved PoiRepository as PoiProvider, so both interfaces are served
                // by the scope's PoiRepository lookup.
                Object repositoryAsProvider = coroutineScopeType18.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiRepository.class), null, null);
                return (PoiProvider) repositoryAsProvider;
            case 18:
                Scope coroutineScopeType19 = (Scope) receiver;
                ParametersHolder parametersHolder19 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType19, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                // Built empty. SyncManager asks the scope for a PositionTracker.
                return new PositionTracker();
            case 19:
                Scope coroutineScopeType20 = (Scope) receiver;
                ParametersHolder parametersHolder20 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType20, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder20, "it");
                // Second view of the RouteTracker lookup, next to id 7. PointSource and
                // RouteTrackingListener requests both go through the scope's RouteTracker lookup.
                Object trackerAsListener = coroutineScopeType20.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracker.class), null, null);
                return (RouteTrackingListener) trackerAsListener;
            case 20:
                Scope coroutineScopeType21 = (Scope) receiver;
                ParametersHolder parametersHolder21 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType21, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder21, "it");
                // Reads the package preference store, NotificationActions and LastRouteStore.
                // SyncManager asks the scope for a VehicleManager, and id 21 does too.
                return new VehicleManager((PackagePreferenceStore) coroutineScopeType21.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (NotificationActions) coroutineScopeType21.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NotificationActions.class), null, null), (LastRouteStore) coroutineScopeType21.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastRouteStore.class), null, null));
            case 21:
                Scope coroutineScopeType22 = (Scope) receiver;
                ParametersHolder parametersHolder22 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType22, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder22, "it");
                // Returns the resolved VehicleManager cast to RouteCalculator. The cast throws
                // ClassCastException if that object does not implement RouteCalculator.
                Object managerAsCalculator = coroutineScopeType22.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VehicleManager.class), null, null);
                return (RouteCalculator) managerAsCalculator;
            case 22:
                Scope coroutineScopeType23 = (Scope) receiver;
                ParametersHolder parametersHolder23 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType23, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder23, "it");
                Context contextResolveContext4 = ModuleExtKt.androidContext(coroutineScopeType23);
                // Uses the shortcut-named LabelMatcher qualifier that SyncManager also asks for.
                // The qualifier string must match exactly, or the lookup targets a different
                // definition.
                return new ShortcutPublisher(contextResolveContext4, (LabelMatcher) coroutineScopeType23.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LabelMatcher.class), CarrierQualifiers.named("shortcut_point_name_matcher"), null), (LastLocationStore) coroutineScopeType23.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastLocationStore.class), null, null));
            case 23:
                Scope coroutineScopeType24 = (Scope) receiver;
                ParametersHolder parametersHolder24 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType24, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder24, "it");
                // Returns the resolved ShortcutPublisher cast to Sentinel. SyncManager asks the
                // scope for its Sentinel.
                Object hintsAsSentinel = coroutineScopeType24.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShortcutPublisher.class), null, null);
                return (Sentinel) hintsAsSentinel;
            case 24:
                Scope coroutineScopeType25 = (Scope) receiver;
                ParametersHolder parametersHolder25 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType25, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder25, "it");
                // Has no inputs; a new SnapFailure is built whenever this branch runs.
                return new SnapFailure();
            case 25:
                Scope coroutineScopeType26 = (Scope) receiver;
                ParametersHolder parametersHolder26 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType26, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder26, "it");
                // Needs only the Android context; UserDataSynchronizer asks the scope for an
                // IconSizes.
                return new IconSizes(ModuleExtKt.androidContext(coroutineScopeType26));
            case 26:
                Scope coroutineScopeType27 = (Scope) receiver;
                ParametersHolder parametersHolder27 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType27, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder27, "it");
                // Goes through the helper so the checked reflective exceptions become an unchecked
                // IllegalStateException. The ContextHolder it needs is built by id 27.
                return newPlaceCache((Resources) coroutineScopeType27.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null), (ContextHolder) coroutineScopeType27.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null));
            case 27:
                Scope coroutineScopeType28 = (Scope) receiver;
                ParametersHolder parametersHolder28 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType28, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder28, "it");
                Context contextResolveContext6 = ModuleExtKt.androidContext(coroutineScopeType28);
                // The holder is created empty and its context field set before it is returned.
                // Anyone receiving it from this branch therefore sees the Android context already
                // filled in.
                ContextHolder contextHolder = new ContextHolder();
                contextHolder.context = contextResolveContext6;
                return contextHolder;
            case 28:
                Scope coroutineScopeType29 = (Scope) receiver;
                ParametersHolder parametersHolder29 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType29, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder29, "it");
                // Gathers five inputs. DrawableResolver resolves through the default recipe and
                // LoginNameFormatter through id 1, while LastKnownLocationProvider and ApiService
                // come from elsewhere.
                Context contextResolveContext5 = ModuleExtKt.androidContext(coroutineScopeType29);
                LastKnownLocationProvider lastKnownLocationProvider = (LastKnownLocationProvider) coroutineScopeType29.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastKnownLocationProvider.class), null, null);
                LoginNameFormatter loginNameFormatter2 = (LoginNameFormatter) coroutineScopeType29.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginNameFormatter.class), null, null);
                DrawableResolver drawableResolver = (DrawableResolver) coroutineScopeType29.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null);
                ApiService apiService2 = (ApiService) coroutineScopeType29.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                return new SearchDependencies(contextResolveContext5, lastKnownLocationProvider, loginNameFormatter2, drawableResolver, apiService2);
            default:
                // Runs for every classId not matched above, including all negative ids and every
                // id from 29 upward, not only one intended value.
                Scope coroutineScopeType30 = (Scope) receiver;
                ParametersHolder parametersHolder30 = (ParametersHolder) params;
                Intrinsics.checkNotNullParameter(coroutineScopeType30, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder30, "it");
                // Context is looked up by type with scope.get, not through androidContext as the
                // other branches do. PlaceCache comes from id 26 and can fail with
                // IllegalStateException.
                return new ThemedDrawableResolver((PlaceCache) coroutineScopeType30.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceCache.class), null, null), (Context) coroutineScopeType30.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null), (ServerSettings) coroutineScopeType30.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null));
        }
    }

    /**
     * Builds the place cache. Its constructor reads the memory class reflectively and declares
     * the reflection exceptions; a failure there is a broken platform, so it is rethrown unchecked
     * (as the Kotlin definition would let it propagate).
     */
    private static PlaceCache newPlaceCache(Resources resources, ContextHolder contextHolder) {
        try {
            // The ContextHolder passed in is the one the id 27 recipe fills with the Android
            // context.
            return new PlaceCache(resources, contextHolder);
        } catch (ReflectiveOperationException e) {
            // Keeps the reflective exception as the cause, so its stack trace stays in the
            // unchecked error that reaches the scope's caller.
            throw new IllegalStateException("PlaceCache could not read the memory class", e);
        }
    }
}
