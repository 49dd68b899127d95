/*
 * Handles one assistant intent in a car session, without suspending. It logs an analytics event,
 * then parses the intent into coordinates, an address or search text; a parse failure counts as no
 * data and launches a toast task. During active navigation, coordinates open a search preview and
 * text starts a search. Whether the search screen is on top changes only the first flag passed to
 * startSearch. Without navigation, coordinates start a one-waypoint route from stored preferences,
 * an address launches an address search, and text starts a plain search. Each session field it
 * reads is checked and throws if the session has not yet set it.
 */
package app.navigation;

import app.events.ActionParser;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.debug.DebugLog;
import widgets.UiComponents;
import app.util4.LocationConverter;
import alternatives.NavigationSettingsMarker;
import alternatives.NavigationStartData;
import android.content.Context;
import android.content.Intent;
import app.cache.scope.NcsScope;
import app.dashboard.ui.AppUtils;
import app.icon.IconDescriptor;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.NavigationSession;
import app.model.LocationList;
import app.model.FavoriteLocation;
import app.model.RoutePreferences2;
import app.model.RouteRequest;
import app.model.TruckDetailsInfo;
import app.model.Waypoint;
import app.model.UserLocations;
import app.model.ZoneDistances;
import app.pointlist.GpsPointItem;
import app.pointlist.ListItemFactory;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.NavigationData;
import app.support.ArgumentKey;
import app.vehicles.VehicleManager;
import com.welrira.net.protocol.objects.PoiFilters;
import geo.FixedCoordinate;
import geo.GeoRecord;
import java.util.List;
import java.util.Objects;
import app.dialogs.LogUtils;
import analytics.EventTracker;

/**
 * A two-argument suspend lambda: the first argument is the coroutine scope and the second the
 * continuation; the session and intent are captured at construction.
 */
public final class AssistantIntentHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidAutoSession session;
    public final Intent intent;

    public AssistantIntentHandler(AndroidAutoSession session, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.intent = intent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        AssistantIntentHandler assistantIntentHandler = (AssistantIntentHandler) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        assistantIntentHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured session and intent carry over to the
        // copy.
        return new AssistantIntentHandler(this.session, this.intent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any intent work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        AndroidAutoSession androidAutoSession = this.session;
        EventTracker eventTracker = androidAutoSession.firebaseAnalytics;
        if (eventTracker == null) {
            // The exception names the Kotlin property, so the session must have set its analytics
            // field before this lambda runs.
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        // The event is logged before parsing, so failed and empty intents are counted too.
        ActionParser.logEvent("aa_google_assistant_intent", null, null, 28, eventTracker);
        Intent intent = this.intent;
        NavigateIntentData navigateIntentData;
        try {
            navigateIntentData = AppUtils.parseGeoIntent(intent);
        } catch (Exception e) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            LogUtils.logError("IDP parse fail for : ", intent.getDataString());
            navigateIntentData = null;
        }
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("CSe hI " + navigateIntentData);
        Unit unit = Unit.INSTANCE;
        if (navigateIntentData == null) {
            NoIntentDataToastPresenter noIntentDataToastPresenter = androidAutoSession.noIntentDataToastPresenter;
            if (noIntentDataToastPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("noIntentDataToastPresenter");
                throw null;
            }
            // The toast task runs on the presenter's own scope, so this lambda returns before it
            // shows.
            NcsScope.launchInScope(noIntentDataToastPresenter.scope, null, new ShowNoIntentDataToast(noIntentDataToastPresenter, null), 3);
        } else {
            NavigationSettingsMarker navigationSettingsMarker = androidAutoSession.mapLayers;
            if (navigationSettingsMarker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            }
            // Navigation counts as active exactly when the session returns a non-null current
            // session.
            boolean navigating = ((NavigationSession) navigationSettingsMarker).fetchSession() != null;
            String placeToSearchFor = navigateIntentData.placeToSearchFor;
            String address = navigateIntentData.address;
            FixedCoordinate fixedCoordinate = navigateIntentData.coordinates;
            if (navigating) {
                DebugLog.log("CSe hNIDN navigating");
                ScreenManager screenManager = androidAutoSession.screenManager;
                if (screenManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("screenManager");
                    throw null;
                }
                BaseCarScreen topScreen = screenManager.getTopScreen();
                ScreenType searchType = ScreenType.Search;
                Context context = androidAutoSession.getCarContext();
                // Both branches below are identical except for the first boolean given to
                // startSearch: true here, false when another screen is on top.
                if (topScreen.screenType == searchType) {
                    DebugLog.log("CSe hNIDN on search screen");
                    // Coordinates take precedence over the address and the search text.
                    if (fixedCoordinate != null) {
                        // A null car context fails here with a NullPointerException, before any
                        // screen change.
                        Objects.requireNonNull(context);
                        context.getApplicationContext();
                        FavoriteLocation placeLocation = LocationConverter.toPlaceLocation(fixedCoordinate);
                        String name = placeLocation.getName();
                        IconDescriptor iconDescriptor = ListItemFactory.iconFor(placeLocation);
                        // Wraps the converted location as a list item named after the location,
                        // with an icon chosen for it, so the preview screen can show it.
                        GpsPointItem gpsPointItem = new GpsPointItem(null, name, placeLocation, iconDescriptor, null, null, 1, false, false, null, null, false, null,
                                null, true, 0.0F);
                        DebugLog.log("CSe hNIDN using coords " + gpsPointItem);
                        ScreenManager previewScreenManager = androidAutoSession.screenManager;
                        if (previewScreenManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screenManager");
                            throw null;
                        }
                        ScreenType previewType = ScreenType.SearchPreview;
                        ArgumentKey dataType = ArgumentKey.LOCATION_TO_ASK_ABOUT;
                        // Opens the preview with the item under LOCATION_TO_ASK_ABOUT, the key the
                        // preview screen reads it from.
                        previewScreenManager.navigateTo(previewType, kotlin.collections.SetsKt.setOf(new NavigationData(dataType, gpsPointItem)));
                    } else {
                        // The address wins over the search text; for example address "Main St"
                        // with text "coffee" searches "Main St". If both are null, checkNotNull
                        // throws.
                        if (address == null) {
                            Intrinsics.checkNotNull(placeToSearchFor);
                        } else {
                            placeToSearchFor = address;
                        }
                        DebugLog.log("CSe hNIDN using search text");
                        // Arguments here are (text, true, true); the other-screen branch passes
                        // (text, false, true) and the not-navigating branch (text, false, false).
                        androidAutoSession.startSearch(placeToSearchFor, true, true);
                    }
                } else {
                    DebugLog.log("CSe hNIDN not on search screen");
                    if (fixedCoordinate != null) {
                        Objects.requireNonNull(context);
                        context.getApplicationContext();
                        FavoriteLocation placeLocation = LocationConverter.toPlaceLocation(fixedCoordinate);
                        String name = placeLocation.getName();
                        IconDescriptor iconDescriptor = ListItemFactory.iconFor(placeLocation);
                        GpsPointItem gpsPointItem = new GpsPointItem(null, name, placeLocation, iconDescriptor, null, null, 1, false, false, null, null, false, null,
                                null, true, 0.0F);
                        DebugLog.log("CSe hNIDN using coords " + gpsPointItem);
                        ScreenManager previewScreenManager = androidAutoSession.screenManager;
                        if (previewScreenManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("screenManager");
                            throw null;
                        }
                        ScreenType previewType = ScreenType.SearchPreview;
                        ArgumentKey dataType = ArgumentKey.LOCATION_TO_ASK_ABOUT;
                        previewScreenManager.navigateTo(previewType, kotlin.collections.SetsKt.setOf(new NavigationData(dataType, gpsPointItem)));
                    } else {
                        if (address == null) {
                            Intrinsics.checkNotNull(placeToSearchFor);
                        } else {
                            placeToSearchFor = address;
                        }
                        DebugLog.log("CSe hNIDN using search text");
                        androidAutoSession.startSearch(placeToSearchFor, false, true);
                    }
                }
            } else {
                DebugLog.log("CSe hI not navigating");
                // Without active navigation, coordinates start a route straight away instead of
                // showing a preview.
                if (fixedCoordinate != null) {
                    DebugLog.log("CSe hI coordinates: " + fixedCoordinate);
                    GeoRecord geoRecord = new GeoRecord(fixedCoordinate, null, null);
                    // The route has a single waypoint, the destination itself.
                    List waypoints = java.util.Collections.singletonList(new Waypoint(geoRecord, null, null, null));
                    LocationList locationList = new LocationList(waypoints);
                    // Each preference read below re-checks the same session field; the error text
                    // uses the Kotlin property name.
                    PreferenceStore tollPreferences = androidAutoSession.locationProvider;
                    if (tollPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nePreferences");
                        throw null;
                    }
                    boolean avoidTollRoads = tollPreferences.getBoolean(SettingKey2.SETTINGS_TRIP_CAR_AVOID_TOLL_ROADS);
                    PreferenceStore ferryPreferences = androidAutoSession.locationProvider;
                    if (ferryPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nePreferences");
                        throw null;
                    }
                    boolean avoidFerries = ferryPreferences.getBoolean(SettingKey2.SETTINGS_TRIP_CAR_AVOID_FERRIES);
                    PreferenceStore maxPreferences = androidAutoSession.locationProvider;
                    if (maxPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nePreferences");
                        throw null;
                    }
                    float maxConsumption = maxPreferences.getFloat(SettingKey2.FUEL_CONSUMPTION_MAX);
                    PreferenceStore minPreferences = androidAutoSession.locationProvider;
                    if (minPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nePreferences");
                        throw null;
                    }
                    float minConsumption = minPreferences.getFloat(SettingKey2.FUEL_CONSUMPTION_MIN);
                    PreferenceStore highwayPreferences = androidAutoSession.locationProvider;
                    if (highwayPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nePreferences");
                        throw null;
                    }
                    float highwayConsumption = highwayPreferences.getFloat(SettingKey2.FUEL_CONSUMPTION_HWS);
                    // Fuel consumption is stored as max, min and highway values, in that order.
                    ZoneDistances fuelConsumption = new ZoneDistances(maxConsumption, minConsumption, highwayConsumption);
                    PreferenceStore liveTripsPreferences = androidAutoSession.locationProvider;
                    if (liveTripsPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nePreferences");
                        throw null;
                    }
                    boolean liveTripsMode = liveTripsPreferences.getBoolean(SettingKey2.SETTINGS_LIVE_TRIPS_MODE);
                    VehicleManager vehicleManager = androidAutoSession.permissions;
                    if (vehicleManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myVehicleDataManager");
                        throw null;
                    }
                    TruckDetailsInfo truckDetailsInfo = vehicleManager.getTruckDetailsInfo();
                    // Route preferences combine toll and ferry avoidance, the fuel figures,
                    // live-trips mode, a fixed true flag and the truck details from the vehicle
                    // manager.
                    RoutePreferences2 routePreferences = new RoutePreferences2(avoidTollRoads, avoidFerries, fuelConsumption, liveTripsMode, true, truckDetailsInfo);
                    PoiFilters filters = new PoiFilters();
                    app.chunk.DataChunkable[] zones = new app.chunk.DataChunkable[0];
                    // An empty zone array gives the request no extra user locations.
                    UserLocations zoneDistances = new UserLocations(zones);
                    RouteRequest routeRequest = new RouteRequest(locationList, zoneDistances, null, 1, null, null, routePreferences, null, null, null, null, null, null,
                            filters);
                    NavigationSettingsMarker startNavigation = androidAutoSession.mapLayers;
                    if (startNavigation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigation");
                        throw null;
                    }
                    // startRoute returns the start data that the navigation screen receives under
                    // NAVIGATION_START_DATA.
                    NavigationStartData navigationStartData = ((NavigationSession) startNavigation).startRoute(routeRequest);
                    ScreenManager screenManager = androidAutoSession.screenManager;
                    if (screenManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("screenManager");
                        throw null;
                    }
                    ScreenType navigationType = ScreenType.Navigation;
                    ArgumentKey dataType = ArgumentKey.NAVIGATION_START_DATA;
                    screenManager.navigateTo(navigationType, kotlin.collections.SetsKt.setOf(new NavigationData(dataType, navigationStartData)));
                } else if (address != null) {
                    DebugLog.log("CSe hI address: ".concat(address));
                    // The address search runs as a separate task on the main scope, so this lambda
                    // returns before it finishes.
                    NcsScope.launchInScope(androidAutoSession.mainScope, null, new AddressSearchTask(androidAutoSession, address, null), 3);
                } else {
                    // With neither coordinates nor an address, the search text must be present, or
                    // checkNotNull throws.
                    Intrinsics.checkNotNull(placeToSearchFor);
                    DebugLog.log("CSe sNNF placeToSearchFor: ".concat(placeToSearchFor));
                    androidAutoSession.startSearch(placeToSearchFor, false, false);
                }
            }
        }
        // Always Unit: the body never suspends, so the launched tasks carry on independently.
        return unit;
    }
}
