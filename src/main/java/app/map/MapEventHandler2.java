/*
 * Routes map-screen events to controller actions. Each instance holds a fixed index that picks one
 * behaviour, and is invoked with an event and a StateInfo snapshot whose current, added and
 * removed maps are keyed by Kotlin state classes. Each branch reads what it needs from those maps,
 * often the MapActivityState to reach the live activity. It then calls the MapActivityController's
 * collaborators (map controller, location store, search bar, coroutine scope, analytics) or
 * dispatches a follow-up event back through the controller. Events are cast to the concrete type a
 * branch expects, so an instance must only be paired with its matching event.
 */
package app.map;

import map.Carrier;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.facebook.login.widget.ResultDispatcher;
import com.welrira.R;
import com.welrira.ui.activity.map.MapActivity;
import com.welrira.ui.activity.map.mvvm.AddFavoriteFlow;
import com.welrira.ui.activity.map.mvvm.AddSelectedPointAsHome;
import com.welrira.ui.activity.map.mvvm.AddSelectedPointAsWork;
import com.welrira.ui.activity.map.mvvm.AutoTrackingBlocked;
import com.welrira.ui.activity.map.mvvm.BackPressed;
import com.welrira.ui.activity.map.mvvm.Browse;
import com.welrira.ui.activity.map.mvvm.ChangedApplicationTheme;
import com.welrira.ui.activity.map.mvvm.ChangedUserPointDynamicSprites;
import com.welrira.ui.activity.map.mvvm.DetailingForPlanner;
import com.welrira.ui.activity.map.mvvm.EditFavouriteNameFlow;
import com.welrira.ui.activity.map.mvvm.EndAddFavouriteFlowBackToFavourites;
import com.welrira.ui.activity.map.mvvm.EnqueueToastUndeleteFavourite;
import com.welrira.ui.activity.map.mvvm.FocusOnPlace;
import com.welrira.ui.activity.map.mvvm.GPSNetworkInfoVisible;
import com.welrira.ui.activity.map.mvvm.GpsStatusEnabled;
import com.welrira.ui.activity.map.mvvm.InitiatingNavigation;
import com.welrira.ui.activity.map.mvvm.LeavingMap;
import com.welrira.ui.activity.map.mvvm.LocationDetailsFromFavourites;
import com.welrira.ui.activity.map.mvvm.MapActivityStartedInBrowsingMode;
import com.welrira.ui.activity.map.mvvm.MapActivityState;
import com.welrira.ui.activity.map.mvvm.MapLayoutMode;
import com.welrira.ui.activity.map.mvvm.MapOverlayLayoutChanged;
import com.welrira.ui.activity.map.mvvm.NavigationRestart;
import com.welrira.ui.activity.map.mvvm.NavigationStartDataState;
import com.welrira.ui.activity.map.mvvm.OnMapTappedWaypoint;
import com.welrira.ui.activity.map.mvvm.OngoingNavigationInfoVisible;
import com.welrira.ui.activity.map.mvvm.PlaceMarked;
import com.welrira.ui.activity.map.mvvm.RecommendationScreenVisible;
import com.welrira.ui.activity.map.mvvm.RouteBrowse;
import com.welrira.ui.activity.map.mvvm.RouteEndNotReached;
import com.welrira.ui.activity.map.mvvm.RouteOverview;
import com.welrira.ui.activity.map.mvvm.RouteTracking;
import com.welrira.ui.activity.map.mvvm.SearchAlongRouteFlow;
import com.welrira.ui.activity.map.mvvm.SelectedPlace;
import com.welrira.ui.activity.map.mvvm.ShareFavouriteLocation;
import com.welrira.ui.activity.map.mvvm.ShareLocationState;
import com.welrira.ui.activity.map.mvvm.StartedSearchFlow;
import com.welrira.ui.activity.map.mvvm.Tracking2D;
import com.welrira.ui.activity.map.mvvm.Tracking3D;
import com.welrira.ui.activity.map.mvvm.UiFlowPath;
import com.welrira.ui.activity.map.mvvm.UserAcceptedInfoDialog;
import com.welrira.ui.activity.map.mvvm.UserChoseParkingPaymentOption;
import com.welrira.ui.activity.map.mvvm.UserChoseRouteEndAction;
import com.welrira.ui.activity.map.mvvm.UserLocationOptionsAvailable;
import com.welrira.ui.activity.map.mvvm.UserStartedShareLocationChosen;
import com.welrira.ui.activity.map.mvvm.UserStoppedShareLocationChosen;
import com.welrira.ui.activity.map.mvvm.UserTappedWarningInfo;
import com.welrira.ui.activity.map.mvvm.WaypointIndexAlongRoute;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.Unit;
import app.dashboard.ui.AppUtils;
import app.analytics2.AnalyticsEvents;
import app.analytics2.FirebaseEvent;
import app.util.HashUtil;
import kotlin.collections.CollectionsKt;
import helpers.WarningDescriptions;
import app.poi.PoiProvider;
import kotlin.NoWhenBranchMatchedException;
import app.permission.DntHelper;
import app.permission.ServiceBoundActivity;
import app.permission.ThemeMode;
import app.permission.VoiceSearchHelper;
import app.menu.SearchMode;
import plans.PlanSink;
import app.support.ChunkArray;
import app.geo.tiles.ShortIdList;
import app.chunk.DataChunkable;
import app.model.FavoriteLocation;
import app.model.OperatorRef;
import app.model.ServiceAction;
import app.model.Waypoint;
import app.dialogs.RouteEndpoints;
import app.dialogs.RoutePlan;
import app.speedlimit.PlaceListResult;
import alternatives.RelativeMode;
import alternatives.NavigationStartData;
import alternatives.StateInfo;
import app.cache.scope.NcsScope;
import app.flow.FlowStepType;
import app.flow.LastLocationStore;
import app.flow.Step2;
import app.presenter.GeofenceMonitor;
import app.placedetails.LocationViewModel;
import placedetails.PlaceDetailsState;
import app.search2.SearchBarController;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;
import app.activity.jobs.FavoriteLocationJobHandler;
import actions.ActionParser;
import androidx.compose.ui.text.AnnotatedString;
import app.compose.ActionRunner;
import app.compose.MapScreensKt;
import app.compose.NaviToastAction;
import app.toast2.ToastModel;
import app.settings.prefs.SettingKey2;
import app.map.navigation.MapTab;
import app.map.navigation.SheetValue;
import app.route5.MapDisplayMode;
import app.map3.MapMode;
import app.map.render.AnalyticsTracker;
import app.map.render.RouteHazesPreparer;
import app.navigation.AutoTrackingController;

/**
 * Handles map UI events for {@link MapActivityController}; {@code index} selects the handler.
 */
public final class MapEventHandler2 implements Function2 {

    /**
     * Fixed at construction and read on every invoke to pick the branch; values 0 through 28 have
     * their own case and every other value falls through to the default GPS-restart check.
     */
    public final int index;

    /**
     * Controller whose collaborators the branches call and through which follow-up events are
     * dispatched.
     */
    public final MapActivityController presenter;

    /**
     * Pairs the controller with a branch index; nothing checks the range, so any index outside 0
     * to 28 selects the default branch.
     */
    public MapEventHandler2(MapActivityController mapActivityController, int i) {

        this.index = i;

        this.presenter = mapActivityController;

    }

    /**
     * Takes the event first and the state snapshot second, matching Function2's argument order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Cast before the switch, so an argument that is not a MapEvent fails here for every
        // index; the narrower casts to concrete event types happen inside the branches.
        MapEvent mapEvent = (MapEvent) obj;

        // Shared return value for every branch except index 15, which returns the controller's
        // tracking-state result instead.
        Unit unit = Unit.INSTANCE;
        MapActivityController mapActivityController = this.presenter;

        switch (this.index) {

            case 0:
                StateInfo stateInfo = (StateInfo) obj2;

                // The strings in these checks only label the failure message; each branch rejects
                // a null event or snapshot before using either.
                Intrinsics.checkNotNullParameter(mapEvent, "event");

                Intrinsics.checkNotNullParameter(stateInfo, "stateInfo");
                // Looks up the screen state stored under MapActivityState's Kotlin class; when
                // there is no such state, or it has no activity, no analytics event is sent, since
                // the resources used to describe the warning come from the activity.
                MapActivityState mapActivityState0 = (MapActivityState) AppUtils.getByKClass(stateInfo.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                MapActivity activity = mapActivityState0 != null ? mapActivityState0.activity : null;
                if (activity != null) {

                    UserTappedWarningInfo userTappedWarningInfo = (UserTappedWarningInfo) mapEvent;

                    Resources resources = activity.getResources();

                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");

                    // The warning's type id is turned into a readable description using the POI
                    // provider and the activity resources, then stored under the ITEM key as the
                    // event payload.
                    Bundle bundle = HashUtil.bundleOf("ITEM", WarningDescriptions.describe(userTappedWarningInfo.getWarningInfo().warningTypeId, mapActivityController.poiProvider, resources));

                    // Sent through the activity rather than through the controller.
                    activity.dispatchEvent(new FirebaseEvent("on_warning_tapped", null, bundle, 20));
                }
                return unit;
            case 1:

                StateInfo stateInfo2 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "event");

                Intrinsics.checkNotNullParameter(stateInfo2, "stateInfo");

                UserChoseRouteEndAction userChoseRouteEndAction = (UserChoseRouteEndAction) mapEvent;

                mapActivityController.getClass();

                // Branches on the chosen action's ordinal: 0 shows nearby car parks, 1 prepares
                // parking payment options, 2 opens the save-parking-stop menu item, 3 shuts the
                // activities down, 4 reports that the route end was not reached. Any other ordinal
                // throws NoWhenBranchMatchedException, so an enum constant added without a branch
                // here fails at runtime.
                int ordinal = userChoseRouteEndAction.getAction().ordinal();

                if (ordinal != 0) {

                    if (ordinal != 1) {

                        if (ordinal != 2) {

                            if (ordinal != 3) {

                                if (ordinal != 4) {

                                    throw new NoWhenBranchMatchedException();
                                }

                                // Only the event is dispatched; the state snapshot is not read for
                                // this action.
                                mapActivityController.dispatchEvent(new RouteEndNotReached());
                            } else {

                                // Needs a live activity: without MapActivityState or its activity
                                // nothing happens, and the busy flag is not raised either.
                                MapActivityState mapActivityState = (MapActivityState) AppUtils.getByKClass(stateInfo2.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));

                                if (mapActivityState != null) {

                                    ServiceBoundActivity activity2 = mapActivityState.activity;

                                    if (activity2 != null) {

                                        // The busy flag is raised before killAll, so it is already
                                        // set while the activities are torn down.
                                        mapActivityController.busyState.setBusy(true);

                                        activity2.killAll();
                                    }
                                }
                            }
                        } else {

                            // Delegates to the map menu as if the save-parking-stop item had been
                            // clicked.
                            mapActivityController.mapMenuPresenter.onMenuItemClicked(SearchMode.SAVE_PARKING_STOP_ACTIVE);
                        }
                    } else {

                        // The payment plan built below is handed to this tracker.
                        PlanSink tracker = mapActivityController.mapController.getTracker();

                        PoiProvider poiProvider = mapActivityController.poiProvider;

                        // style.items is searched for ServiceAction entries and iconSet.items for
                        // OperatorRef entries; every item visited is cast to that type during the
                        // search, so each table must hold only that type.
                        ChunkArray style = poiProvider.getStyle();

                        ChunkArray iconSet = poiProvider.getIconSet();

                        // Ids of the currently selected parking services. When this is null the
                        // pair list stays empty and the plan is built with a null id list.
                        ShortIdList shortIdList = mapActivityController.parkingSelection.selected;

                        // Pair each selected service with its operator to build the payment options.
                        ArrayList arrayList = new ArrayList();
                        if (shortIdList != null) {

                            short[] sArr = shortIdList.ids;

                            if (sArr != null && sArr.length > 0) {
                                // For each selected id, a linear scan finds the first
                                // ServiceAction with that actionId, then a second scan finds the
                                // first OperatorRef with that service's opId. Example: ids [5, 9],
                                // a service with actionId 5 and opId 2, and an operator with opId
                                // 2 give one RouteEndpoints pair; id 9 has no service and adds
                                // nothing.
                                for (short s : sArr) {

                                    ServiceAction serviceAction = null;
                                    DataChunkable[] dataChunkableArr = style.items;

                                    int length = dataChunkableArr.length;

                                    int i = 0;
                                    // Stops at the first match, so a later service with the same
                                    // actionId is never used.
                                    while (true) {

                                        if (i >= length) {

                                            break;
                                        }

                                        DataChunkable dataChunkable = dataChunkableArr[i];

                                        if (((ServiceAction) dataChunkable).actionId == s) {

                                            serviceAction = (ServiceAction) dataChunkable;

                                            break;
                                        }

                                        i++;
                                    }

                                    // An id with no matching service is skipped without error.
                                    if (serviceAction != null) {

                                        OperatorRef operatorRef = null;
                                        DataChunkable[] dataChunkableArr2 = iconSet.items;

                                        int length2 = dataChunkableArr2.length;

                                        int i2 = 0;
                                        while (true) {
                                            if (i2 >= length2) {

                                                break;
                                            }

                                            DataChunkable dataChunkable2 = dataChunkableArr2[i2];

                                            if (((OperatorRef) dataChunkable2).opId == serviceAction.opId) {

                                                operatorRef = (OperatorRef) dataChunkable2;

                                                break;
                                            }

                                            i2++;
                                        }

                                        OperatorRef operatorRef2 = operatorRef;
                                        // A service whose operator is missing is dropped too, so
                                        // the list holds only complete pairs in the order of the
                                        // selected ids; a repeated id yields a repeated pair.
                                        if (operatorRef2 != null) {

                                            arrayList.add(new RouteEndpoints(operatorRef2, serviceAction));
                                        }
                                    }
                                }
                            }
                        }
                        // The plan is set even when no pair was found. It is set before the
                        // follow-up event is dispatched, so the tracker already holds it when that
                        // event goes out.
                        tracker.setPlan(new RoutePlan(arrayList, shortIdList));

                        mapActivityController.dispatchEvent(new UserChoseParkingPaymentOption());
                    }
                } else {
                    // Ordinal 0 shows nearby car parks only when the event carries a source
                    // result; a null source makes the action do nothing.
                    PlaceListResult source = userChoseRouteEndAction.getSource();
                    if (source != null) {

                        mapActivityController.showNearbyCarParks(source);
                    }
                }
                return unit;
            case 2:

                StateInfo stateInfo3 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo3, "stateInfo");

                mapActivityController.getClass();
                // Voice search needs the live activity; when the screen state or its activity is
                // missing, the event does nothing.
                MapActivityState mapActivityState2 = (MapActivityState) AppUtils.getByKClass(stateInfo3.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                MapActivity activity3 = mapActivityState2 != null ? mapActivityState2.activity : null;

                if (activity3 != null) {

                    ((VoiceSearchHelper) activity3.serviceDelegate.getValue()).startRecognition();
                }
                return unit;
            case 3:

                StateInfo stateInfo4 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "event");

                Intrinsics.checkNotNullParameter(stateInfo4, "stateInfo");
                // Both lookups read the same MapActivityState. One result is kept as MapActivity
                // for the coroutines and the other as a plain Activity for starting and finishing
                // screens.
                MapActivityState mapActivityState3 = (MapActivityState) AppUtils.getByKClass(stateInfo4.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                MapActivity activity4 = mapActivityState3 != null ? mapActivityState3.activity : null;

                MapActivityState mapActivityState4 = (MapActivityState) AppUtils.getByKClass(stateInfo4.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                Activity activity5 = mapActivityState4 != null ? mapActivityState4.activity : null;

                UserAcceptedInfoDialog userAcceptedInfoDialog = (UserAcceptedInfoDialog) mapEvent;
                mapActivityController.getClass();
                NavigationStartData navigationStartData = userAcceptedInfoDialog.getNavigationStartData();

                // Reads the current start phase. checkNotNull makes a missing phase throw here, so
                // the phase must be set before this event arrives.
                Object phaseValue = navigationStartData.observablePhase.get();

                Intrinsics.checkNotNull(phaseValue);

                // Branches on the phase ordinal: 0, 2 and 5 launch coroutines on the main
                // dispatcher in the controller scope, 7 stops navigation and opens the account
                // services screen, and 9 dispatches a navigation restart. Any other ordinal has no
                // effect.
                int ordinal2 = ((NavigationStartPhaseState) phaseValue).phase.ordinal();

                NcsScope ncsScope = mapActivityController.coroutineScope;
                if (ordinal2 != 0) {

                    if (ordinal2 != 2) {

                        if (ordinal2 != 5) {

                            if (ordinal2 != 7) {

                                if (ordinal2 == 9) {

                                    mapActivityController.dispatchEvent(new NavigationRestart(navigationStartData));
                                }
                            } else {
                                ((NavigationSession) mapActivityController.navigationSession).stopNavigation();
                                // Navigation is stopped whether or not an activity exists. The
                                // settings screen is started and the current activity finished
                                // only when an Activity is available, and the start comes before
                                // the finish.
                                if (activity5 != null) {

                                    SettingsAccountServicesActivity.start3(activity5, 4, 15);
                                }
                                if (activity5 != null) {

                                    activity5.finish();
                                }
                            }
                        } else if (activity4 != null) {

                            // Ordinal 5 starts location sharing only when a live MapActivity
                            // exists; the coroutine receives the controller and that activity.
                            NcsScope.launchInScope(ncsScope, kotlinx.coroutines.Dispatchers.getMain(), new LocationSharingStarter(mapActivityController, activity4, null), 2);
                        }
                    } else {

                        // Ordinal 2 launches the registration check even when activity4 is null,
                        // passing the possibly null activity through.
                        NcsScope.launchInScope(ncsScope, kotlinx.coroutines.Dispatchers.getMain(), new RegistrationCheckContinuation(mapActivityController, activity4, null), 2);
                    }
                } else {

                    // Ordinal 0 launches the stop coroutine with only the activity, which may also
                    // be null.
                    NcsScope.launchInScope(ncsScope, kotlinx.coroutines.Dispatchers.getMain(), new ActivityStopCoroutine(activity4, null), 2);
                }
                return unit;
            case 4:

                StateInfo stateInfo5 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo5, "stateInfo");
                MapActivityState mapActivityState5 = (MapActivityState) AppUtils.getByKClass(stateInfo5.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                MapActivity activity6 = mapActivityState5 != null ? mapActivityState5.activity : null;

                // Starts the controller against the live activity; without one the event is
                // ignored.
                if (activity6 != null) {
                    mapActivityController.start(activity6);
                }
                return unit;
            case 5:

                StateInfo stateInfo6 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "e");

                Intrinsics.checkNotNullParameter(stateInfo6, "<unused var>");
                // Passes the event itself along with the tapped location; the snapshot is not
                // consulted and the third argument is null.
                mapActivityController.selectMapNavigation(((OnMapTappedWaypoint) mapEvent).getLocation(), mapEvent, null);
                return unit;
            case 6:

                StateInfo stateInfo7 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo7, "stateInfo");

                mapActivityController.getClass();
                // The GPS bar is active exactly while GPSNetworkInfoVisible is in the current
                // state, so this branch also turns it off once that state is gone.
                boolean containsKey = stateInfo7.current.containsKey(Reflection.getOrCreateKotlinClass(GPSNetworkInfoVisible.class));

                mapActivityController.gpsBarViewModel.setActive(containsKey);

                Map map = stateInfo7.current;
                // The location view model is updated only when a selected place with a non-null
                // place exists; otherwise it keeps its previous location.
                SelectedPlace selectedPlace = (SelectedPlace) AppUtils.getByKClass(map, Reflection.getOrCreateKotlinClass(SelectedPlace.class));

                if (selectedPlace != null) {

                    FavoriteLocation favoriteLocation = selectedPlace.getPlace();
                    if (favoriteLocation != null) {

                        // The waypoint index along the route is optional; with no such state,
                        // setLocation receives a null index.
                        WaypointIndexAlongRoute waypointIndexAlongRoute = (WaypointIndexAlongRoute) AppUtils.getByKClass(map, Reflection.getOrCreateKotlinClass(WaypointIndexAlongRoute.class));
                        Integer valueOf = waypointIndexAlongRoute != null ? waypointIndexAlongRoute.getIndex() : null;

                        ((LocationViewModel) mapActivityController.locationViewModel).setLocation(favoriteLocation, valueOf);
                    }
                }
                return unit;
            case 7:

                StateInfo stateInfo8 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo8, "s");
                // Visibility follows whether RecommendationScreenVisible is in the current state.
                // The flag goes directly to the map controller and, through a coroutine launched
                // in the layout controller's own scope, to its setting toggle.
                boolean containsKey2 = stateInfo8.current.containsKey(Reflection.getOrCreateKotlinClass(RecommendationScreenVisible.class));

                mapActivityController.mapController.setRecommendationVisible(containsKey2);

                MapLayoutController mapLayoutController = mapActivityController.layoutController;

                NcsScope.launchInScope(mapLayoutController.scope, null, new SettingToggleContinuation(mapLayoutController, containsKey2, null), 3);
                return unit;
            case 8:

                StateInfo stateInfo9 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "event");

                Intrinsics.checkNotNullParameter(stateInfo9, "stateInfo");

                ChangedApplicationTheme changedApplicationTheme = (ChangedApplicationTheme) mapEvent;

                // Closes the day/night menu first, then makes the layout fullscreen exactly when
                // the new theme is dark.
                mapActivityController.onDayNightMenuClosed();
                mapActivityController.layoutController.setFullscreen(changedApplicationTheme.isDark());

                DntHelper dntHelper = DntHelper.INSTANCE;

                // The theme value drives both the dialog DntHelper shows with the controller
                // context and the analytics event. The dialog and layout change happen regardless;
                // the analytics event is sent only when a live activity exists.
                ThemeMode theme = changedApplicationTheme.getTheme();
                Context context = mapActivityController.context;
                dntHelper.getClass();

                DntHelper.showDntDialog(theme, context);
                MapActivityState mapActivityState6 = (MapActivityState) AppUtils.getByKClass(stateInfo9.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));
                if (mapActivityState6 != null) {

                    ServiceBoundActivity activity7 = mapActivityState6.activity;
                    if (activity7 != null) {

                        activity7.dispatchEvent(AnalyticsEvents.userChangeThemeEvent(theme));
                    }
                }
                return unit;

            case 9:

                StateInfo stateInfo10 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "event");

                Intrinsics.checkNotNullParameter(stateInfo10, "stateInfo");

                UserStartedShareLocationChosen userStartedShareLocationChosen = (UserStartedShareLocationChosen) mapEvent;
                mapActivityController.getClass();
                // The location to share comes from ShareLocationState when present, else null. The
                // main-dispatcher coroutine receives it together with the event's enabled flag,
                // the controller and the whole snapshot.
                ShareLocationState shareLocationState = (ShareLocationState) AppUtils.getByKClass(stateInfo10.current, Reflection.getOrCreateKotlinClass(ShareLocationState.class));

                NcsScope.launchInScope(mapActivityController.coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), new ShareLocationCoroutine(shareLocationState != null ? shareLocationState.getLocation() : null, userStartedShareLocationChosen.getEnabled(), mapActivityController, stateInfo10, null), 2);
                return unit;
            case 10:

                StateInfo stateInfo11 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "e");

                Intrinsics.checkNotNullParameter(stateInfo11, "s");
                mapActivityController.getClass();
                // Checks the added map, not current. Only on the change that adds AddFavoriteFlow
                // does the branch enter browsing and search and reset the search bar; any other
                // change closes place details instead.
                if (stateInfo11.added.containsKey(Reflection.getOrCreateKotlinClass(AddFavoriteFlow.class))) {

                    mapActivityController.dispatchEvent(new MapActivityStartedInBrowsingMode());
                    mapActivityController.dispatchEvent(new StartedSearchFlow());
                    SearchBarController searchBarController = (SearchBarController) mapActivityController.searchBar;
                    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                    DebugLog.log("SBC fASC");
                    // The query is cleared and the favourites section shown before the empty
                    // search is issued, so the bar text and the search agree.
                    searchBarController.getSearchView().setQuery("");
                    searchBarController.favoriteVisible.set(true);
                    searchBarController.searchFor("", true);
                } else {
                    PlaceDetailsState none = PlaceDetailsState.NONE;
                    mapActivityController.mapController.setPlaceDetailsState(none);
                    // Only a back press ends the flow, and it passes a null location, which makes
                    // the end-of-flow branch skip its saved toast. Other events only clear place
                    // details.
                    if (mapEvent instanceof BackPressed) {
                        mapActivityController.dispatchEvent(new EndAddFavouriteFlowBackToFavourites(null));
                    }
                }
                return unit;
            case 11:

                StateInfo stateInfo12 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "event");

                Intrinsics.checkNotNullParameter(stateInfo12, "stateInfo");

                UserStoppedShareLocationChosen userStoppedShareLocationChosen = (UserStoppedShareLocationChosen) mapEvent;
                mapActivityController.getClass();
                // Same shape as starting a share, but passes the current sharing mode instead of
                // the location; null when there is no ShareLocationState.
                ShareLocationState shareLocationState2 = (ShareLocationState) AppUtils.getByKClass(stateInfo12.current, Reflection.getOrCreateKotlinClass(ShareLocationState.class));

                NcsScope.launchInScope(mapActivityController.coroutineScope, kotlinx.coroutines.Dispatchers.getMain(), new StopShareCoroutine(shareLocationState2 != null ? shareLocationState2.getSharingMode() : null, userStoppedShareLocationChosen.getEnabled(), mapActivityController, stateInfo12, null), 2);
                return unit;
            case 12:

                StateInfo stateInfo13 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "event");

                Intrinsics.checkNotNullParameter(stateInfo13, "stateInfo");

                ChangedUserPointDynamicSprites changedUserPointDynamicSprites = (ChangedUserPointDynamicSprites) mapEvent;
                // The navigation start data may be null. The sprite filter is built from it, the
                // event's animated and visible flags, and the known locations.
                NavigationStartDataState navigationStartDataState = (NavigationStartDataState) AppUtils.getByKClass(stateInfo13.current, Reflection.getOrCreateKotlinClass(NavigationStartDataState.class));

                NavigationStartData navigationStartData2 = navigationStartDataState != null ? navigationStartDataState.navigationStartData : null;

                // When the location finder returns null no sprites are updated; an empty list
                // still triggers an update.
                List items = mapActivityController.locationFinder.getLocations();
                if (items != null) {

                    mapActivityController.mapRenderer.updateSprites(new DynamicSpritesFilter(navigationStartData2, changedUserPointDynamicSprites.isAnimated(), changedUserPointDynamicSprites.isVisible(), items));
                }
                return unit;
            case 13:

                StateInfo stateInfo14 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "e");

                Intrinsics.checkNotNullParameter(stateInfo14, "s");
                mapActivityController.getClass();
                // Sharing needs a live MapActivity; a new job handler is created for each event
                // and called with false as its second argument.
                MapActivityState mapActivityState7 = (MapActivityState) AppUtils.getByKClass(stateInfo14.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));

                if (mapActivityState7 != null) {

                    MapActivity activity8 = mapActivityState7.activity;
                    if (activity8 != null) {
                        new FavoriteLocationJobHandler(activity8).share(((ShareFavouriteLocation) mapEvent).getLocation(), false);
                    }
                }
                return unit;
            case 14:

                StateInfo stateInfo15 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "e");

                Intrinsics.checkNotNullParameter(stateInfo15, "<unused var>");
                // The place is selected before FocusOnPlace is dispatched, so the focus event
                // follows the new selection.
                mapActivityController.selectPlace(((LocationDetailsFromFavourites) mapEvent).getLocation());
                mapActivityController.dispatchEvent(new FocusOnPlace());
                return unit;
            case 15:

                StateInfo stateInfo16 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo16, "s");
                // The only branch that returns something other than Unit: it yields the
                // controller's check of whether the snapshot is in any tracking state, ignoring
                // the event.
                return mapActivityController.isInAnyTrackingState(stateInfo16);
            case 16:

                StateInfo stateInfo17 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "e");

                Intrinsics.checkNotNullParameter(stateInfo17, "<unused var>");
                mapActivityController.getClass();

                EnqueueToastUndeleteFavourite enqueueToastUndeleteFavourite = (EnqueueToastUndeleteFavourite) mapEvent;
                FavoriteLocation location = enqueueToastUndeleteFavourite.getLocation();

                // Formats the undo message with the removed favourite's label.
                String string = mapActivityController.context.getString(R.string.placesUndoRemoveToast, location.label);

                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                // Every run of whitespace, line breaks included, becomes one space; for example,
                // two words separated by a line break and three spaces end up separated by a
                // single space.
                Pattern compile = Pattern.compile("\\s+");

                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");

                String replaceAll = compile.matcher(string).replaceAll(" ");

                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");

                AnnotatedString annotatedString = MapScreensKt.toAnnotatedString(replaceAll);

                Context context2 = mapActivityController.context;
                String string2 = context2.getString(R.string.undoSearch);

                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

                // The toast's action is labelled with the undo string and runs
                // UndeleteFavouriteAction with the original event, the controller and the removed
                // location.
                ToastModel toastModel = new ToastModel(annotatedString, new NaviToastAction(string2, new UndeleteFavouriteAction(enqueueToastUndeleteFavourite, mapActivityController, location)), null, 10);
                mapActivityController.mapController.showToast(toastModel);
                return unit;
            case 17:

                StateInfo stateInfo18 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "e");

                Intrinsics.checkNotNullParameter(stateInfo18, "<unused var>");
                mapActivityController.getClass();

                final AddSelectedPointAsHome addSelectedPointAsHome = (AddSelectedPointAsHome) mapEvent;
                LastLocationStore lastLocationStore = mapActivityController.lastLocationStore;
                // If a home entry already exists, the controller's tap handling runs on it before
                // it is replaced.
                FavoriteLocation lastLocation = lastLocationStore.getLastLocation();

                if (lastLocation != null) {
                    mapActivityController.handleLocationTap(lastLocation);
                }
                final FavoriteLocation location2 = addSelectedPointAsHome.getLocation();
                // When isCurrentLocation matches the new point, the secondary slot is cleared
                // before the home slot is written.
                if (mapActivityController.isCurrentLocation(location2)) {

                    lastLocationStore.setSecondaryLocation(null);
                }

                String string3 = mapActivityController.context.getString(R.string.selectableHomeLabel);

                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");

                // The stored copy carries the home label from resources rather than the place's
                // own name, applied through withLabel.
                lastLocationStore.setLastLocation(mapActivityController.mapController.withLabel(location2, string3));

                // Writes false to the hide-home-button setting.
                mapActivityController.settings.putBoolean(SettingKey2.HIDE_ADD_HOME_BUTTON, false);

                List favouriteModes = PlaceDetailsState.favouriteMode;
                // Ends the add-favourite flow with the saved location; a non-null location makes
                // the end-of-flow branch reset the map and show its saved toast.
                mapActivityController.dispatchEvent(new EndAddFavouriteFlowBackToFavourites(location2));
                return unit;
            case 18:

                StateInfo stateInfo19 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "e");

                Intrinsics.checkNotNullParameter(stateInfo19, "<unused var>");
                mapActivityController.getClass();

                final AddSelectedPointAsWork addSelectedPointAsWork = (AddSelectedPointAsWork) mapEvent;
                LastLocationStore lastLocationStore2 = mapActivityController.lastLocationStore;
                // Mirrors the home branch on the secondary slot. An existing entry is tapped
                // first, the last-location slot is cleared when the point is the current
                // navigation target, and the point is stored with the work label.
                FavoriteLocation secondaryLocation = lastLocationStore2.getSecondaryLocation();

                if (secondaryLocation != null) {
                    mapActivityController.handleLocationTap(secondaryLocation);
                }
                final FavoriteLocation location3 = addSelectedPointAsWork.getLocation();
                if (mapActivityController.isCurrentNavigationTarget(location3)) {

                    lastLocationStore2.setLastLocation(null);
                }

                String string4 = mapActivityController.context.getString(R.string.selectableWorkLabel);

                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");

                lastLocationStore2.setSecondaryLocation(mapActivityController.mapController.withLabel(location3, string4));

                // Writes false to the hide-work-button setting, then ends the flow with this
                // location.
                mapActivityController.settings.putBoolean(SettingKey2.HIDE_ADD_WORK_BUTTON, false);

                List favouriteModes2 = PlaceDetailsState.favouriteMode;
                mapActivityController.dispatchEvent(new EndAddFavouriteFlowBackToFavourites(location3));
                return unit;
            case 19:

                StateInfo stateInfo20 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo20, "s");
                mapActivityController.getClass();
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(UserLocationOptionsAvailable.class);
                Map map2 = stateInfo20.added;

                // Options are shown only on the change that adds UserLocationOptionsAvailable. Any
                // other state change routed here hides them, even while that state is still in
                // current.
                boolean containsKey3 = map2.containsKey(orCreateKotlinClass);

                mapActivityController.mapController.setOptionsVisible(containsKey3);

                // Analytics fire once per addition. MODE is NAVIGATION when ongoing navigation
                // info is in the current state, otherwise MAP.
                if (map2.containsKey(Reflection.getOrCreateKotlinClass(UserLocationOptionsAvailable.class))) {
                    boolean containsKey4 = stateInfo20.current.containsKey(Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class));

                    MenuItemAnalytics menuItemAnalytics = (MenuItemAnalytics) mapActivityController.menuItemAnalytics;

                    Bundle bundle2 = new Bundle();

                    bundle2.putString("MODE", containsKey4 ? "NAVIGATION" : "MAP");

                    FirebaseEvent firebaseEvent = new FirebaseEvent("show_menu_lok", null, bundle2, 20);

                    menuItemAnalytics.analytics.track(firebaseEvent);

                    // The event is tracked first and logged at debug level afterwards.
                    MenuItemAnalytics.log.debug("sending event: {}", firebaseEvent);
                }
                return unit;
            case 20:

                StateInfo stateInfo21 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "e");

                Intrinsics.checkNotNullParameter(stateInfo21, "<unused var>");
                mapActivityController.getClass();
                // Pops the UI flow for the five favourite editing steps, whether or not a location
                // came with the event.
                mapActivityController.uiFlowManager.popToSteps(new FlowStepType[]{FlowStepType.AddNewFavoriteToGroup, FlowStepType.EditHome, FlowStepType.EditWork, FlowStepType.AddHome, FlowStepType.AddWork}, false);

                FavoriteLocation location4 = ((EndAddFavouriteFlowBackToFavourites) mapEvent).getLocation();
                // A null location, as sent when the flow is backed out of, stops here after the
                // pop, with no reset and no toast.
                if (location4 != null) {

                    GeofenceMonitor geofenceMonitor = mapActivityController.mapController;
                    // Resets the map controller and refreshes the user point sprites before the
                    // toast is built.
                    geofenceMonitor.reset();
                    MapActivityController.refreshUserPointSprites(mapActivityController, false, 3);

                    Waypoint waypoint = location4.location;

                    Intrinsics.checkNotNullExpressionValue(waypoint, "getLocation(...)");

                    // The label comes from the stored favourite found by its waypoint key, not
                    // from the event's copy. When no favourite matches, null is passed as the
                    // format argument.
                    FavoriteLocation findByWaypoint = mapActivityController.locationFinder.findByKey(waypoint);

                    String string5 = mapActivityController.context.getString(R.string.favouriteSaved, findByWaypoint != null ? findByWaypoint.getLabelOrName() : null);

                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");

                    AnnotatedString annotatedString2 = MapScreensKt.toAnnotatedString(string5);

                    Context context3 = mapActivityController.context;
                    String string6 = context3.getString(R.string.editName);

                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");

                    // The toast action, labelled with editName, runs an ActionRunner bound to the
                    // controller and the saved location.
                    geofenceMonitor.showToast(new ToastModel(annotatedString2, new NaviToastAction(string6, new ActionRunner(12, mapActivityController, location4)), null, 10));
                }
                return unit;
            case 21:

                StateInfo stateInfo22 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "e");

                Intrinsics.checkNotNullParameter(stateInfo22, "<unused var>");

                EditFavouriteNameFlow editFavouriteNameFlow = (EditFavouriteNameFlow) mapEvent;
                GeofenceMonitor geofenceMonitor2 = mapActivityController.mapController;
                FavoriteLocation location5 = editFavouriteNameFlow.getLocation();

                // Both flags are computed from the same location before the editor opens, telling
                // it whether the favourite is the current navigation target and whether it is the
                // current location.
                boolean isCurrentNavigationTarget = mapActivityController.isCurrentNavigationTarget(location5);

                boolean isCurrentLocation = mapActivityController.isCurrentLocation(location5);

                geofenceMonitor2.openEditFavourite(location5, isCurrentNavigationTarget, isCurrentLocation);
                return unit;
            case 22:

                StateInfo stateInfo23 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo23, "stateInfo");
                // Switches the overlay to the routes layout only when the UI flow path exists, is
                // non-empty and starts with a RoutesCard step; any other path, or none, does
                // nothing.
                UiFlowPath uiFlowPath = (UiFlowPath) AppUtils.getByKClass(stateInfo23.current, Reflection.getOrCreateKotlinClass(UiFlowPath.class));
                if (uiFlowPath != null) {

                    List path = uiFlowPath.getPath();
                    if (path != null && !path.isEmpty() && ((Step2) CollectionsKt.first(path)).stepId == FlowStepType.RoutesCard) {

                        mapActivityController.dispatchEvent(new MapOverlayLayoutChanged(new MapLayoutMode(MapMode.ROUTES)));
                    }
                }
                return unit;
            case 23:

                StateInfo stateInfo24 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo24, "s");
                MapActivityState mapActivityState8 = (MapActivityState) AppUtils.getByKClass(stateInfo24.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));

                if (mapActivityState8 != null) {

                    Activity activity9 = mapActivityState8.activity;
                    if (activity9 != null) {

                        // Copies the launching intent without the extra.mapLayout extra and
                        // installs the copy, so later getIntent calls on this activity no longer
                        // carry that extra.
                        Intent intent = activity9.getIntent();
                        Intent intent2 = new Intent(intent);

                        intent2.removeExtra("extra.mapLayout");
                        activity9.setIntent(intent2);
                    }
                }
                // The mode change and tab switch run even without a live activity; this branch
                // opens the Favourites tab expanded.
                mapActivityController.navigationController.setMode(MapDisplayMode.MAP_ONLY);

                mapActivityController.mapController.setTab(MapTab.Favourites, SheetValue.Expanded);
                return unit;
            case 24:

                StateInfo stateInfo25 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo25, "s");
                MapActivityState mapActivityState9 = (MapActivityState) AppUtils.getByKClass(stateInfo25.current, Reflection.getOrCreateKotlinClass(MapActivityState.class));

                if (mapActivityState9 != null) {

                    Activity activity10 = mapActivityState9.activity;
                    if (activity10 != null) {

                        // Same intent cleanup as the Favourites branch.
                        Intent intent3 = activity10.getIntent();
                        Intent intent4 = new Intent(intent3);

                        intent4.removeExtra("extra.mapLayout");
                        activity10.setIntent(intent4);
                    }
                }
                mapActivityController.navigationController.setMode(MapDisplayMode.MAP_ONLY);

                // Differs from the previous branch only in its target: the Home tab in peeked
                // state.
                mapActivityController.mapController.setTab(MapTab.Home, SheetValue.Peeked);
                return unit;
            case 25:

                StateInfo stateInfo26 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo26, "<unused var>");
                // Ignores both the event and the snapshot.
                mapActivityController.mapController.onSheetDismissed();
                return unit;
            case 26:

                StateInfo stateInfo27 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo27, "<unused var>");
                // Ignores both arguments; index 28 performs the same refresh.
                mapActivityController.mapController.refreshMap();
                return unit;
            case 27:

                StateInfo stateInfo28 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo28, "s");
                mapActivityController.getClass();
                KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(RouteTracking.class);
                Map map3 = stateInfo28.current;

                // Auto zoom is in navigating mode exactly when RouteTracking or Tracking3D is in
                // the current state and AutoTrackingBlocked is not. Examples: current {Tracking3D}
                // gives true, {Tracking3D, AutoTrackingBlocked} gives false, {Tracking2D} gives
                // false.
                if (!map3.containsKey(orCreateKotlinClass2) && !map3.containsKey(Reflection.getOrCreateKotlinClass(Tracking3D.class)) || map3.containsKey(Reflection.getOrCreateKotlinClass(AutoTrackingBlocked.class))) {

                    ((AutoZoomController) mapActivityController.autoZoom).navigating = false;
                } else {

                    ((AutoZoomController) mapActivityController.autoZoom).navigating = true;
                }
                // The chain below checks newly added states and the first match wins, so when
                // RouteOverview and RouteTracking arrive together only the RouteOverview branch
                // runs. Each branch sets the hazes display mode, a text scale and the map carrier.
                KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(RouteOverview.class);
                Map map4 = stateInfo28.added;

                boolean containsKey5 = map4.containsKey(orCreateKotlinClass3);
                AutoTrackingController autoTrackingController = mapActivityController.autoTrackingController;
                GeofenceMonitor geofenceMonitor3 = mapActivityController.mapController;
                AnalyticsTracker analyticsTracker = mapActivityController.hazesPreparer;
                // Route overview, newly added or with auto tracking blocked for it: the display
                // mode comes from the snapshot, the scale is 18, and a shutdown task is queued for
                // when the gesture ends.
                if (containsKey5 || MapActivityController.isAutoTrackingBlockedFor(stateInfo28, RouteOverview.INSTANCE)) {

                    RouteHazesPreparer routeHazesPreparer = (RouteHazesPreparer) analyticsTracker;
                    routeHazesPreparer.execute(new ResultDispatcher(16, MapActivityController.getRouteDisplayMode(stateInfo28), routeHazesPreparer));
                    routeHazesPreparer.setTextScale(18f);
                    autoTrackingController.onGestureEnded(new ShutdownTask(mapActivityController, 6));
                    // While AutoTrackingBlocked is in current, the carrier is left unchanged.
                    if (!map3.containsKey(Reflection.getOrCreateKotlinClass(AutoTrackingBlocked.class))) {

                        geofenceMonitor3.setCarrier(Carrier.ROUTE_TRACKING);
                    }
                } else if (map4.containsKey(Reflection.getOrCreateKotlinClass(RouteTracking.class))) {
                    // Entering route tracking resets auto tracking and uses the
                    // navigation-tracking relative mode at the larger scale 20; the carrier set
                    // here is ROUTE_OVERVIEW.
                    autoTrackingController.resetTracking();
                    RouteHazesPreparer routeHazesPreparer2 = (RouteHazesPreparer) analyticsTracker;
                    routeHazesPreparer2.execute(new ResultDispatcher(16, RelativeMode.LIVES_RELATIVE_NAVIGATION_TRACKING, routeHazesPreparer2));
                    routeHazesPreparer2.setTextScale(20f);
                    geofenceMonitor3.setCarrier(Carrier.ROUTE_OVERVIEW);
                } else if (map4.containsKey(Reflection.getOrCreateKotlinClass(RouteBrowse.class)) || MapActivityController.isAutoTrackingBlockedFor(stateInfo28, RouteBrowse.INSTANCE)) {

                    // Route browse follows the overview branch's shape, with a different shutdown
                    // task argument, and sets ROUTE_TRACKING unconditionally.
                    RouteHazesPreparer routeHazesPreparer3 = (RouteHazesPreparer) analyticsTracker;
                    routeHazesPreparer3.execute(new ResultDispatcher(16, MapActivityController.getRouteDisplayMode(stateInfo28), routeHazesPreparer3));
                    routeHazesPreparer3.setTextScale(18f);
                    autoTrackingController.onGestureEnded(new ShutdownTask(mapActivityController, 5));
                    geofenceMonitor3.setCarrier(Carrier.ROUTE_TRACKING);
                } else if (map4.containsKey(Reflection.getOrCreateKotlinClass(Tracking3D.class))) {
                    // 3D tracking uses the same mode and scale as route tracking but sets
                    // TRACKING_3D.
                    autoTrackingController.resetTracking();
                    RouteHazesPreparer routeHazesPreparer4 = (RouteHazesPreparer) analyticsTracker;
                    routeHazesPreparer4.execute(new ResultDispatcher(16, RelativeMode.LIVES_RELATIVE_NAVIGATION_TRACKING, routeHazesPreparer4));
                    routeHazesPreparer4.setTextScale(20f);
                    geofenceMonitor3.setCarrier(Carrier.TRACKING_3D);
                } else if (map4.containsKey(Reflection.getOrCreateKotlinClass(Tracking2D.class))) {
                    // 2D tracking also resets tracking, but uses the plain relative mode at scale
                    // 18.
                    autoTrackingController.resetTracking();
                    RouteHazesPreparer routeHazesPreparer5 = (RouteHazesPreparer) analyticsTracker;
                    routeHazesPreparer5.execute(new ResultDispatcher(16, RelativeMode.LIVES_RELATIVE, routeHazesPreparer5));
                    routeHazesPreparer5.setTextScale(18f);
                    geofenceMonitor3.setCarrier(Carrier.TRACKING_2D);
                } else {
                    // No tracking-related state was added: the mode comes from the snapshot at
                    // scale 18, and the carrier is chosen from the current state in this order.
                    // Planner detailing gives BROWSE; search along route, initiating navigation or
                    // route tracking gives ROUTE_OVERVIEW; navigation info, route overview or
                    // route browse gives ROUTE_TRACKING; anything else gives BROWSE.
                    RouteHazesPreparer routeHazesPreparer6 = (RouteHazesPreparer) analyticsTracker;
                    routeHazesPreparer6.execute(new ResultDispatcher(16, MapActivityController.getRouteDisplayMode(stateInfo28), routeHazesPreparer6));
                    routeHazesPreparer6.setTextScale(18f);
                    if (map3.containsKey(Reflection.getOrCreateKotlinClass(DetailingForPlanner.class))) {

                        geofenceMonitor3.setCarrier(Carrier.BROWSE);
                    } else if (map3.containsKey(Reflection.getOrCreateKotlinClass(SearchAlongRouteFlow.class)) || map3.containsKey(Reflection.getOrCreateKotlinClass(InitiatingNavigation.class)) || map3.containsKey(Reflection.getOrCreateKotlinClass(RouteTracking.class))) {
                        geofenceMonitor3.setCarrier(Carrier.ROUTE_OVERVIEW);
                    } else if (map3.containsKey(Reflection.getOrCreateKotlinClass(OngoingNavigationInfoVisible.class)) || map3.containsKey(Reflection.getOrCreateKotlinClass(RouteOverview.class)) || map3.containsKey(Reflection.getOrCreateKotlinClass(RouteBrowse.class))) {

                        geofenceMonitor3.setCarrier(Carrier.ROUTE_TRACKING);
                    } else {
                        geofenceMonitor3.setCarrier(Carrier.BROWSE);
                    }
                }
                // Independent of the chain above: adding any browsing-type state queues a shutdown
                // task at gesture end unless LeavingMap is current. Otherwise the route may be
                // recomputed.
                if (map4.containsKey(Reflection.getOrCreateKotlinClass(Browse.class)) || map4.containsKey(Reflection.getOrCreateKotlinClass(RouteBrowse.class)) || map4.containsKey(Reflection.getOrCreateKotlinClass(PlaceMarked.class)) || map4.containsKey(Reflection.getOrCreateKotlinClass(DetailingForPlanner.class))) {
                    if (!map3.containsKey(Reflection.getOrCreateKotlinClass(LeavingMap.class))) {

                        autoTrackingController.onGestureEnded(new ShutdownTask(mapActivityController, 3));
                    }
                } else {
                    // Recompute once a tracking state was added or auto-tracking was unblocked.
                    Iterable iterable = (Iterable) mapActivityController.trackingStates;
                    // Stops at the first tracking state whose class was just added. The
                    // AutoTrackingBlocked removal check does not depend on the element, so that
                    // removal alone triggers the recompute on the first element, but only when
                    // trackingStates is non-empty. Example: [RouteTracking, Tracking3D] with
                    // Tracking3D added recomputes on the second element.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {

                            MapState mapState = (MapState) it.next();

                            Class cls = mapState.getClass();

                            if (map4.containsKey(Reflection.getOrCreateKotlinClass(cls)) || stateInfo28.removed.containsKey(Reflection.getOrCreateKotlinClass(AutoTrackingBlocked.class))) {
                                mapActivityController.recomputeRoute(stateInfo28);
                                break;
                            }
                        }
                    }
                }
                return unit;
            case 28:

                StateInfo stateInfo29 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo29, "<unused var>");
                // Ignores both arguments and refreshes the map, as index 26 does.
                mapActivityController.mapController.refreshMap();
                return unit;
            default:

                StateInfo stateInfo30 = (StateInfo) obj2;

                Intrinsics.checkNotNullParameter(mapEvent, "<unused var>");

                Intrinsics.checkNotNullParameter(stateInfo30, "stateInfo");

                // Reached for every index without its own case. Requests a navigation restart only
                // when start data exists, GPS status is enabled in the current state, and the
                // start phase is NO_ACCESS_TO_GPS.
                NavigationStartDataState navigationStartDataState2 = (NavigationStartDataState) AppUtils.getByKClass(stateInfo30.current, Reflection.getOrCreateKotlinClass(NavigationStartDataState.class));

                NavigationStartData navigationStartData3 = navigationStartDataState2 != null ? navigationStartDataState2.navigationStartData : null;

                if (navigationStartData3 != null) {

                    boolean containsKey6 = stateInfo30.current.containsKey(Reflection.getOrCreateKotlinClass(GpsStatusEnabled.class));

                    mapActivityController.getClass();
                    if (containsKey6) {
                        // A null phase is tolerated here and simply fails the comparison, unlike
                        // index 3, where a missing phase throws.
                        NavigationStartPhaseState phaseState = (NavigationStartPhaseState) navigationStartData3.observablePhase.get();

                        NavigationStartPhase gpsAccessState = phaseState != null ? phaseState.phase : null;

                        NavigationStartPhase gpsAccessState2 = NavigationStartPhase.NO_ACCESS_TO_GPS;
                        if (gpsAccessState == gpsAccessState2) {

                            mapActivityController.dispatchEvent(new NavigationRestart(navigationStartData3));
                        }
                    }
                }
                return unit;
        }
    }
}
