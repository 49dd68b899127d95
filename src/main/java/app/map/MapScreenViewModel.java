/*
 * Implements both the map screen model and the geofence monitor with fixed sample state. The
 * constructor creates one empty or no-op sub-model for each sub-view, such as search, lanes,
 * compass, warnings, sheet and viewport. It also creates data-binding flags, Compose states and
 * value flows, and each field-backed getter returns the same stored instance on every call. Along
 * the way it assembles sample favourite groups, place and route list items and two points of
 * interest along a route, drawing item ids from one static int provider in a fixed order. Most
 * actions only null-check their arguments or do nothing. setMapMode and setPanelExpanded are the
 * only methods that write state a getter later reads.
 */
package app.map;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;

import java.util.List;

import camera.Padding;
import kotlin.jvm.internal.Intrinsics;
import app.theme.FavoriteGroupColor;
import app.map.refresh.CompassControl;
import app.map.refresh.NoOpCompass;
import report.ReportType;
import map.controls.EmptyMapControls;
import controls.MapControl;
import map.controls.MapControls;
import app.device.DeviceInfo;
import direction.Direction;
import driving.DrivingStatsViewModel;
import belvador.ui.BelvaDorViewModel;
import driving.EmptyDrivingStatsViewModel;
import belvador.ui.EmptyBelvaDorViewModel;
import app.favourites.ui.CardLambdaFactory;
import app.favourites.ui.FavouritesPreviewProvider;
import favourites.FavouritesScreen;
import app.favourites.ui.FavouritesTab;
import app.favourites.ui.ModelCallbacks;
import feedback.FeedbackEvent;
import filters.MenuItemFilter;
import flows.CoroutineHelpers;
import flows.MutableValueFlow;
import flows.ReadOnlyValueFlow;
import geo.FixedCoordinate;
import geo.GeoRecord;
import app.gps2.GpsBarState;
import app.gps2.NoGpsBarState;
import groupdialog.GroupDialogMode;
import history.DefaultSearchHistory;
import history.SearchHistory;
import interaction.UserInteraction;
import app.favourites.SyviBexListItemModel;
import app.favourites.FavouriteListItemModel;
import app.favourites.RouteListItemModel;
import app.favourites.TargetSyviBexListItemModel;
import app.lanes.EmptyLaneViewModel;
import app.lanes.LaneViewModel;
import app.support.AlwaysOnLayoutFlag;
import layout.DefaultAlwaysOnLayoutFlag;
import listeners.SelectionListener;
import lists.CapacityList;
import app.map3.MapMode;
import mapview.MapStyle;
import app.menu.SearchMode;
import app.model.FavoriteLocation;
import app.model.Place;
import app.model.PoiOnTrip;
import model.RouteSide;
import app.model.Waypoint;
import alternatives.NavigationController;
import alternatives.NavigationStartData;
import nodes.Node;
import nodes.NodeImpl;
import nodes.NodeRegistry;
import overlay.DefaultOverlay;
import overlay.Overlay;
import app.places.EmptyPlacesPresenter;
import app.places.PlaceHandler;
import app.poi.onroute.PoiAlongRoute;
import app.presenter.GeofenceMonitor;
import app.toast2.ToastController;
import preview.ItemCallbacks;
import preview.PreviewText;
import providers.BoolProvider;
import providers.IntProvider;
import providers.Providers;
import routes.RouteCallbacks;
import app.di.RouteSettingsDialogData;
import app.model.RouteRequest;
import app.search3.EmptySearchViewModel;
import app.presenter.SearchViewModel;
import app.map.navigation.SheetController;
import app.map.navigation.SheetControllerImpl;
import sheet.SheetTab;
import app.map.navigation.SheetValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import text.StyledText;
import app.toast2.PreviewToastController;
import app.ui.actions.ValueTransformLambda;
import util.ListUtils;
import app.route.guidance.NoOpViewportTracker;
import app.route.guidance.ViewportHolder;
import app.visibility.PlainVisibility;
import app.visibility.VisibilityState;
import app.route5.NoOpWarningsViewModel;
import app.route5.WarningsViewModel;

/**
 * Preview implementation backed by static sample data; its actions do nothing.
 */
public final class MapScreenViewModel implements GeofenceMonitor, MapScreenModel {
    /**
     * Created by its field initializer, which Java runs before the constructor body. Exposed by
     * getPlaceHandler under the app.presenter.PlacesScreen type.
     */
    public final EmptyPlacesPresenter placeHandler = new EmptyPlacesPresenter();
    /**
     * Assigned first in the constructor and returned by getSearchHistory as the SearchHistory
     * interface; every call yields this same object, so all callers share one history for the life
     * of this view model.
     */
    public final DefaultSearchHistory searchHistory;
    /**
     * This field and the seven after it hold sub-models that are built once in the constructor
     * and, being final, never replaced; each matching getter returns the field typed as its
     * interface, for example laneViewModel as LaneViewModel and compassControl as CompassControl.
     */
    public final NoOpWarningsViewModel warningsViewModel;
    public final EmptyLaneViewModel laneViewModel;
    public final NoOpCompass compassControl;
    public final EmptySearchViewModel searchViewModel;
    public final EmptyMapControls mapControls;
    public final SheetControllerImpl sheetController;
    public final EmptyBelvaDorViewModel belvaDorViewModel;
    public final NoOpViewportTracker viewportHolder;
    /**
     * Fixed at FavouritesScreen.MAIN by the constructor; as a final field it cannot be reassigned,
     * so getFavouritesScreen always reports MAIN.
     */
    public final FavouritesScreen favouritesScreen;
    /**
     * This flag and the other ObservableBoolean fields start false, the data-binding default of
     * the no-argument constructor, and no method in this class calls set on any of them. A layout
     * that registers a callback on one only hears changes made by whoever writes through the
     * public field or the returned instance.
     */
    public final androidx.databinding.ObservableBoolean menuVisible;
    public final androidx.databinding.ObservableBoolean searchBarVisible;
    public final androidx.databinding.ObservableBoolean compassVisible;
    public final androidx.databinding.ObservableBoolean zoomControlsVisible;
    public final androidx.databinding.ObservableBoolean speedometerVisible;
    /**
     * Built with an explicit false, which equals the no-argument default used by its neighbours,
     * so its starting state is the same either way.
     */
    public final androidx.databinding.ObservableBoolean speedLimitVisible;
    public final androidx.databinding.ObservableBoolean laneAssistVisible;
    public final androidx.databinding.ObservableBoolean routeSummaryVisible;
    public final androidx.databinding.ObservableBoolean maneuverPanelVisible;
    public final androidx.databinding.ObservableBoolean nextManeuverVisible;
    public final androidx.databinding.ObservableBoolean etaPanelVisible;
    public final androidx.databinding.ObservableBoolean trafficInfoVisible;
    public final androidx.databinding.ObservableBoolean warningsVisible;
    public final androidx.databinding.ObservableBoolean poiListVisible;
    public final androidx.databinding.ObservableBoolean favouritesVisible;
    public final androidx.databinding.ObservableBoolean recentsVisible;
    /**
     * Raw ObservableField with no initial value, so get returns null until something stores a tab;
     * setSelectedTab does not write it.
     */
    public final androidx.databinding.ObservableField selectedTabIndex;
    /**
     * Compose state for the current map mode, seeded with null, so getMapMode returns null until
     * setMapMode runs. It uses the structural equality policy made in the constructor, so storing
     * a mode that equals the current one is not treated as a change.
     */
    public final MutableState mapMode;
    /**
     * Seeded with Boolean.FALSE and read by isFollowModeEnabled through an unboxing cast; a null
     * written through this public field would make that cast throw NullPointerException.
     */
    public final MutableState followModeEnabled;
    public final androidx.databinding.ObservableBoolean bottomSheetVisible;
    public final androidx.databinding.ObservableBoolean locationButtonVisible;
    public final androidx.databinding.ObservableBoolean recenterButtonVisible;
    public final androidx.databinding.ObservableBoolean muteButtonVisible;
    public final androidx.databinding.ObservableBoolean routeOverviewVisible;
    public final androidx.databinding.ObservableBoolean alternativesVisible;
    public final androidx.databinding.ObservableBoolean parkingVisible;
    /**
     * gpsSignalAvailable and gpsEnabled both start at Boolean.TRUE, unlike the false visibility
     * flags, and their getters unbox them the same way isFollowModeEnabled does.
     */
    public final MutableState gpsSignalAvailable;
    public final MutableState gpsEnabled;
    public final androidx.databinding.ObservableBoolean hudButtonVisible;
    public final androidx.databinding.ObservableBoolean reportButtonVisible;
    public final androidx.databinding.ObservableBoolean nightMode;
    public final androidx.databinding.ObservableBoolean navigating;
    public final androidx.databinding.ObservableBoolean routing;
    public final androidx.databinding.ObservableBoolean offline;
    public final androidx.databinding.ObservableBoolean gpsLost;
    public final androidx.databinding.ObservableBoolean mapLoading;
    public final androidx.databinding.ObservableBoolean searchInProgress;
    public final androidx.databinding.ObservableBoolean fullscreen;
    public final androidx.databinding.ObservableBoolean toolbarVisible;
    /**
     * Read-only view over a flow the constructor seeds with FALSE and keeps no other reference to,
     * so this class holds no writable handle for the loading value; searchingState is built the
     * same way.
     */
    public final ReadOnlyValueFlow loadingState;
    /**
     * Writable flow that starts at FALSE and backs panelExpandedState; setPanelExpanded is the
     * only method that updates it.
     */
    public final MutableValueFlow panelExpanded;
    /**
     * Wraps panelExpanded instead of a fresh flow, which makes it the one read-only flow here
     * whose value this class can change, through setPanelExpanded.
     */
    public final ReadOnlyValueFlow panelExpandedState;
    public final ReadOnlyValueFlow searchingState;
    public final androidx.databinding.ObservableBoolean dialogVisible;
    /**
     * Raw ObservableField starting at null; getPinnedItems returns it as is.
     */
    public final androidx.databinding.ObservableField pinnedItems;
    /**
     * Returned by getAlwaysOnLayoutFlag as app.support.Switchable. getSwitchable declares the same
     * return type but gives null, so the two getters cannot stand in for each other.
     */
    public final DefaultAlwaysOnLayoutFlag alwaysOnLayoutFlag;
    public final NoGpsBarState gpsBarState;
    /**
     * ObservableInt starting at 0, the data-binding default, returned by getRouteProgress.
     */
    public final androidx.databinding.ObservableInt routeProgress;
    public final PreviewToastController toastController;
    /**
     * PreviewNavigationController has no import, so it resolves from this package;
     * getNavigationController returns it typed as NavigationController.
     */
    public final PreviewNavigationController navigationController;
    public final EmptyDrivingStatsViewModel drivingStatsViewModel;

    /**
     * Every field is final, so each is assigned exactly once, either here or in its initializer.
     * Between those assignments the constructor builds the sample items in a fixed order, and that
     * order decides which id each item draws from Providers.INTS.
     */
    public MapScreenViewModel() {
        // Reading an enum constant or a static list forces its class to initialize, so these two
        // lines load VisibilityState and PlainVisibility before the sub-models below are created.
        VisibilityState hiddenState = VisibilityState.HIDDEN;
        List visibilityEntries = PlainVisibility.ENTRIES;
        // SpannableString.valueOf returns its argument when it is already a SpannableString and
        // otherwise wraps the text in a new one; here both inputs are plain strings, so new
        // spannables are made.
        SpannableString.valueOf("35 min");
        SpannableString.valueOf("28km");
        java.util.Collections.singletonList(new StyledText("", null, null));
        UserInteraction interaction = UserInteraction.ACCEPT_USER_INTERACTIONS;
        this.searchHistory = new DefaultSearchHistory();
        warningsViewModel = new NoOpWarningsViewModel();
        laneViewModel = new EmptyLaneViewModel();
        compassControl = new NoOpCompass();
        searchViewModel = new EmptySearchViewModel();
        mapControls = new EmptyMapControls();
        sheetController = new SheetControllerImpl();
        // Both arrays have four slots, each filled by index below before the array is passed to
        // listOf, so no list built from them contains a null entry.
        TargetSyviBexListItemModel[] targetGroups = new TargetSyviBexListItemModel[4];
        SyviBexListItemModel[] groups = new SyviBexListItemModel[4];
        CoroutineHelpers.of(Boolean.FALSE);
        CoroutineHelpers.of("Ulubiony 123");
        FavouritesTab favouritesTab = FavouritesTab.FAVOURITES;
        FavouritesPreviewProvider previewProvider = new FavouritesPreviewProvider();
        // Providers.INTS is a static field, so this provider is the one any other user of
        // Providers.INTS sees. The constructor calls next() on it 25 times, in this order: 4 group
        // ids, 4 target group ids, 8 place ids, 8 route ids and one extra draw after the routes.
        IntProvider ints = Providers.INTS;
        // The first group's id is drawn into a local before the colour lookup below is touched, so
        // it is the first of the 25 draws.
        Integer firstGroupId = ints.next();
        app.theme.FavoriteGroupColors.colorResById.getClass(); // loads the group colour lookup (checks unique ids)
        // Each group gets an id, the current MenuItemFilter value, a name, two boolean flows
        // seeded FALSE, three CapacityList(20) buffers and three ModelCallbacks. getFilter() is
        // called again for every item rather than read once into a local.
        groups[0] = new SyviBexListItemModel(firstGroupId, MenuItemFilter.getFilter().value,
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie ulubionych punkt\u00f3w 1",
                CoroutineHelpers.of(Boolean.FALSE), CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new ModelCallbacks(14), new ModelCallbacks(15),
                new ModelCallbacks(5));
        // Names alternate between the long and the short sample strings: groups 0 and 2 take the
        // long name, groups 1 and 3 the short one.
        groups[1] = new SyviBexListItemModel(ints.next(), MenuItemFilter.getFilter().value,
                "nazwa ulubionego punktu", CoroutineHelpers.of(Boolean.FALSE), CoroutineHelpers.of(Boolean.FALSE),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new ModelCallbacks(6),
                new ModelCallbacks(4), new ModelCallbacks(7));
        // Across the four groups the ModelCallbacks arguments are 14, 15, 5; 6, 4, 7; 8, 9, 10;
        // and 11, 12, 13. That covers each value from 4 to 15 exactly once, so no two callback
        // slots are built with the same argument.
        groups[2] = new SyviBexListItemModel(ints.next(), MenuItemFilter.getFilter().value,
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie ulubionych punkt\u00f3w 1",
                CoroutineHelpers.of(Boolean.FALSE), CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new ModelCallbacks(8), new ModelCallbacks(9),
                new ModelCallbacks(10));
        groups[3] = new SyviBexListItemModel(ints.next(), MenuItemFilter.getFilter().value,
                "nazwa ulubionego punktu", CoroutineHelpers.of(Boolean.FALSE), CoroutineHelpers.of(Boolean.FALSE),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new ModelCallbacks(11),
                new ModelCallbacks(12), new ModelCallbacks(13));
        kotlin.collections.CollectionsKt.listOf(groups);
        previewProvider.notifyChanged();
        previewProvider.notifyChanged();
        BoolProvider bools = Providers.BOOLS;
        // Target groups take the name before the filter value, the reverse of
        // SyviBexListItemModel's order, so copying arguments between the two constructors means
        // swapping the second and third. Each also takes one flow, one CapacityList(20) and a
        // ValueTransformLambda numbered 23 to 26 by index.
        targetGroups[0] = new TargetSyviBexListItemModel(ints.next(),
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie ulubionych punkt\u00f3w 1",
                MenuItemFilter.getFilter().value, CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20),
                new ValueTransformLambda(23));
        // The seeded flag alternates: target groups 1 and 3 start with TRUE, while 0 and 2 start
        // with FALSE.
        targetGroups[1] = new TargetSyviBexListItemModel(ints.next(), "nazwa ulubionego punktu",
                MenuItemFilter.getFilter().value, CoroutineHelpers.of(Boolean.TRUE), new CapacityList(20),
                new ValueTransformLambda(24));
        targetGroups[2] = new TargetSyviBexListItemModel(ints.next(),
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie ulubionych punkt\u00f3w 1",
                MenuItemFilter.getFilter().value, CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20),
                new ValueTransformLambda(25));
        targetGroups[3] = new TargetSyviBexListItemModel(ints.next(), "nazwa ulubionego punktu",
                MenuItemFilter.getFilter().value, CoroutineHelpers.of(Boolean.TRUE), new CapacityList(20),
                new ValueTransformLambda(26));
        kotlin.collections.CollectionsKt.listOf(targetGroups);
        Direction direction = Direction.DEFAULT;
        // A first node with Direction.DEFAULT is always built. A second node with the same
        // direction and kind set to 1 is linked as its next only when
        // NodeRegistry.INSTANCE.current() is non-null, so the chain holds one or two nodes
        // depending on registry state at construction time.
        Node node = new NodeImpl(direction);
        if (NodeRegistry.INSTANCE.current() != null) {
            Node child = new NodeImpl(direction);
            child.kind = 1;
            node.next = child;
        }
        // Eight place items, each drawing one id from ints and then one flag from bools in index
        // order, so bools.next() is called eight times in this block.
        FavouriteListItemModel[] places = new FavouriteListItemModel[8];
        // The colour -65536 is 0xFFFF0000 in ARGB: alpha 255, red 255, green 0 and blue 0, an
        // opaque red that all eight places share. Every place also passes the same final argument
        // 1792 and a fresh PreviewText.sample().
        places[0] = new FavouriteListItemModel(ints.next(),
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie cz\u0119sto u\u017cywanych punkt\u00f3w 1",
                "Rojowisko o\u015blizg\u00f3w 30a, Wroc\u0142aw, woj. dolno\u015bl\u0105skie, Polska",
                new ColorDrawable(-65536), 2500.0, PreviewText.sample(), bools.next(),
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CardLambdaFactory(28), new CardLambdaFactory(29), 1792);
        // Place 1 is the only item in this array built with two ItemCallbacks, numbered 0 and 1;
        // the other seven take a pair of CardLambdaFactory values.
        places[1] = new FavouriteListItemModel(ints.next(), "nazwa cz\u0119sto u\u017cywanego punktu",
                "Zaprzepaszczonych si\u0142 wielkiej armii \u015bwi\u0119tych znak\u00f3w z nieodwracalnym skutkiem burz\u0105cych trwa\u0142y senny azyl 15B/7, Wroc\u0142aw, woj. dolno\u015bl\u0105skie, Polska",
                new ColorDrawable(-65536), 2.0, PreviewText.sample(), bools.next(),
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new ItemCallbacks(0), new ItemCallbacks(1), 1792);
        // The numeric argument after the drawable runs 2500.0, 2.0, 2500.0, 2500.0, 2.0, 2.0,
        // 123.0, 123.0 across places 0 to 7. Names alternate long and short by index, so each of
        // the three numbers appears on both a long-named and a short-named item.
        places[2] = new FavouriteListItemModel(ints.next(),
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie cz\u0119sto u\u017cywanych punkt\u00f3w 1",
                "Zaprzepaszczonych si\u0142 wielkiej armii \u015bwi\u0119tych znak\u00f3w z nieodwracalnym skutkiem burz\u0105cych trwa\u0142y senny azyl 15B/7, Wroc\u0142aw, woj. dolno\u015bl\u0105skie, Polska",
                new ColorDrawable(-65536), 2500.0, PreviewText.sample(), bools.next(),
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CardLambdaFactory(17), new CardLambdaFactory(18), 1792);
        // The CardLambdaFactory pairs are 28/29 for place 0, then 17/18, 19/20, 21/22, 16/23,
        // 24/25 and 26/27 for places 2 to 7. Together they use every value from 16 to 29 exactly
        // once.
        places[3] = new FavouriteListItemModel(ints.next(), "nazwa cz\u0119sto u\u017cywanego punktu",
                "Rojowisko o\u015blizg\u00f3w 30a, Wroc\u0142aw, woj. dolno\u015bl\u0105skie, Polska",
                new ColorDrawable(-65536), 2500.0, PreviewText.sample(), bools.next(),
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CardLambdaFactory(19), new CardLambdaFactory(20), 1792);
        places[4] = new FavouriteListItemModel(ints.next(),
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie cz\u0119sto u\u017cywanych punkt\u00f3w 1",
                "Rojowisko o\u015blizg\u00f3w 30a, Wroc\u0142aw, woj. dolno\u015bl\u0105skie, Polska",
                new ColorDrawable(-65536), 2.0, PreviewText.sample(), bools.next(),
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CardLambdaFactory(21), new CardLambdaFactory(22), 1792);
        places[5] = new FavouriteListItemModel(ints.next(), "nazwa cz\u0119sto u\u017cywanego punktu",
                "Zaprzepaszczonych si\u0142 wielkiej armii \u015bwi\u0119tych znak\u00f3w z nieodwracalnym skutkiem burz\u0105cych trwa\u0142y senny azyl 15B/7, Wroc\u0142aw, woj. dolno\u015bl\u0105skie, Polska",
                new ColorDrawable(-65536), 2.0, PreviewText.sample(), bools.next(),
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CardLambdaFactory(16), new CardLambdaFactory(23), 1792);
        places[6] = new FavouriteListItemModel(ints.next(),
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie cz\u0119sto u\u017cywanych punkt\u00f3w 1",
                "Zaprzepaszczonych si\u0142 wielkiej armii \u015bwi\u0119tych znak\u00f3w z nieodwracalnym skutkiem burz\u0105cych trwa\u0142y senny azyl 15B/7, Wroc\u0142aw, woj. dolno\u015bl\u0105skie, Polska",
                new ColorDrawable(-65536), 123.0, PreviewText.sample(), bools.next(),
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CardLambdaFactory(24), new CardLambdaFactory(25), 1792);
        places[7] = new FavouriteListItemModel(ints.next(), "nazwa cz\u0119sto u\u017cywanego punktu",
                "Rojowisko o\u015blizg\u00f3w 30a, Wroc\u0142aw, woj. dolno\u015bl\u0105skie, Polska",
                new ColorDrawable(-65536), 123.0, PreviewText.sample(), bools.next(),
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CapacityList(20), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new CardLambdaFactory(26), new CardLambdaFactory(27), 1792);
        kotlin.collections.CollectionsKt.listOf(places);
        // Eight route items, each with an id, a name, one flow seeded FALSE, three
        // CapacityList(20) and two callbacks. Routes 4, 5 and 6 take RouteCallbacks 0 to 5 in
        // pairs; the others take ItemCallbacks pairs 21/24, 25/26, 18/27, 28/29 and 19/20.
        RouteListItemModel[] routes = new RouteListItemModel[8];
        routes[0] = new RouteListItemModel(ints.next(),
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie cz\u0119sto u\u017cywanych punkt\u00f3w 1",
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new ItemCallbacks(21), new ItemCallbacks(24));
        routes[1] = new RouteListItemModel(ints.next(), "nazwa cz\u0119sto u\u017cywanego punktu",
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new ItemCallbacks(25), new ItemCallbacks(26));
        routes[2] = new RouteListItemModel(ints.next(),
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie cz\u0119sto u\u017cywanych punkt\u00f3w 1",
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new ItemCallbacks(18), new ItemCallbacks(27));
        routes[3] = new RouteListItemModel(ints.next(), "nazwa cz\u0119sto u\u017cywanego punktu",
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new ItemCallbacks(28), new ItemCallbacks(29));
        routes[4] = new RouteListItemModel(ints.next(),
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie cz\u0119sto u\u017cywanych punkt\u00f3w 1",
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new RouteCallbacks(0), new RouteCallbacks(1));
        routes[5] = new RouteListItemModel(ints.next(), "nazwa cz\u0119sto u\u017cywanego punktu",
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new RouteCallbacks(2), new RouteCallbacks(3));
        routes[6] = new RouteListItemModel(ints.next(),
                "Bardzo d\u0142uga nazwa ulubionego punktu na li\u015bcie cz\u0119sto u\u017cywanych punkt\u00f3w 1",
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new RouteCallbacks(4), new RouteCallbacks(5));
        routes[7] = new RouteListItemModel(ints.next(), "nazwa cz\u0119sto u\u017cywanego punktu",
                CoroutineHelpers.of(Boolean.FALSE), new CapacityList(20), new CapacityList(20), new CapacityList(20),
                new ItemCallbacks(19), new ItemCallbacks(20));
        kotlin.collections.CollectionsKt.listOf(routes);
        // The 25th and last ints.next() call in the constructor; no item receives this value.
        ints.next();
        CoroutineHelpers.of(Boolean.FALSE);
        CoroutineHelpers.of(Boolean.TRUE);
        // Two points of interest. The first is on the left side with 999.99, the label "A" and a
        // PoiOnTrip whose trailing int is 1. The second is on the right with 2.711, a null label
        // and trailing int 3. Each wraps a Place at coordinate (0.0, 0.0) with no further geo
        // data.
        PoiAlongRoute[] routePois = new PoiAlongRoute[2];
        RouteSide leftSide = RouteSide.LEFT;
        // The same RouteSide local is passed to PoiAlongRoute and to the nested PoiOnTrip, so the
        // two side values of each point always agree.
        routePois[0] = new PoiAlongRoute(999.99, leftSide, "A", new PoiOnTrip(leftSide,
                new Place("Place 1", (short) 10, null, 10,
                        new GeoRecord(new FixedCoordinate(0.0, 0.0), null, null), null), 1, null));
        RouteSide rightSide = RouteSide.RIGHT;
        routePois[1] = new PoiAlongRoute(2.711, rightSide, null, new PoiOnTrip(rightSide,
                new Place("Place 2", (short) 1030, null, 1030,
                        new GeoRecord(new FixedCoordinate(0.0, 0.0), null, null), null), 3, null));
        // ListUtils.listOf receives the array only after both slots are filled, so the flow starts
        // with two non-null points.
        CoroutineHelpers.of(ListUtils.listOf(routePois));
        belvaDorViewModel = new EmptyBelvaDorViewModel();
        // A run of flows seeded with plain values: booleans, strings, null, the long 123L,
        // GroupDialogMode.EDIT and the int 0. The literal 123L boxes to Long, not Integer, so an
        // equals check against an Integer 123 would be false.
        CoroutineHelpers.of(Boolean.FALSE);
        CoroutineHelpers.of("");
        CoroutineHelpers.of(Boolean.TRUE);
        CoroutineHelpers.of(null);
        CoroutineHelpers.of(123L);
        CoroutineHelpers.of(Boolean.FALSE);
        CoroutineHelpers.of(GroupDialogMode.EDIT);
        CoroutineHelpers.of("");
        CoroutineHelpers.of("");
        CoroutineHelpers.of(0);
        viewportHolder = new NoOpViewportTracker();
        favouritesScreen = FavouritesScreen.MAIN;
        new DefaultOverlay();
        menuVisible = new androidx.databinding.ObservableBoolean();
        searchBarVisible = new androidx.databinding.ObservableBoolean();
        compassVisible = new androidx.databinding.ObservableBoolean();
        zoomControlsVisible = new androidx.databinding.ObservableBoolean();
        speedometerVisible = new androidx.databinding.ObservableBoolean();
        speedLimitVisible = new androidx.databinding.ObservableBoolean(false);
        laneAssistVisible = new androidx.databinding.ObservableBoolean();
        routeSummaryVisible = new androidx.databinding.ObservableBoolean();
        maneuverPanelVisible = new androidx.databinding.ObservableBoolean();
        nextManeuverVisible = new androidx.databinding.ObservableBoolean();
        etaPanelVisible = new androidx.databinding.ObservableBoolean();
        trafficInfoVisible = new androidx.databinding.ObservableBoolean();
        // As with speedLimitVisible, passing false here gives the same starting state as the
        // no-argument constructor used by the other flags.
        warningsVisible = new androidx.databinding.ObservableBoolean(false);
        poiListVisible = new androidx.databinding.ObservableBoolean();
        favouritesVisible = new androidx.databinding.ObservableBoolean();
        recentsVisible = new androidx.databinding.ObservableBoolean();
        selectedTabIndex = new androidx.databinding.ObservableField();
        // One structuralEqualityPolicy instance serves mapMode, followModeEnabled,
        // gpsSignalAvailable and gpsEnabled. Under it, a write counts as a change only when the
        // new value is not equals() to the current one.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        mapMode = SnapshotStateKt.mutableStateOf(null, policy);
        followModeEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        bottomSheetVisible = new androidx.databinding.ObservableBoolean();
        // A set of ten SearchMode constants. Eight are ACTIVE variants, and two,
        // SKIP_WAYPOINT_INACTIVE and SOUND_INACTIVE, are INACTIVE variants. The array is created
        // inline and referenced nowhere else.
        ListUtils.setOf(new SearchMode[]{SearchMode.SEARCH_ACTIVE, SearchMode.EDIT_ROUTE_ACTIVE,
                SearchMode.SKIP_WAYPOINT_INACTIVE, SearchMode.APP_THEME_ACTIVE, SearchMode.SEND_TIME_ACTIVE,
                SearchMode.TRAFFIC_ACTIVE, SearchMode.HUD_ACTIVE, SearchMode.SAVE_PARKING_STOP_ACTIVE,
                SearchMode.REROUTE_ACTIVE, SearchMode.SOUND_INACTIVE});
        locationButtonVisible = new androidx.databinding.ObservableBoolean();
        recenterButtonVisible = new androidx.databinding.ObservableBoolean();
        muteButtonVisible = new androidx.databinding.ObservableBoolean();
        routeOverviewVisible = new androidx.databinding.ObservableBoolean();
        alternativesVisible = new androidx.databinding.ObservableBoolean();
        parkingVisible = new androidx.databinding.ObservableBoolean();
        // Unlike every ObservableBoolean here, both GPS states start true, so isGpsSignalAvailable
        // and isGpsEnabled report true from the first call.
        gpsSignalAvailable = SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
        gpsEnabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
        hudButtonVisible = new androidx.databinding.ObservableBoolean();
        reportButtonVisible = new androidx.databinding.ObservableBoolean();
        nightMode = new androidx.databinding.ObservableBoolean();
        navigating = new androidx.databinding.ObservableBoolean();
        routing = new androidx.databinding.ObservableBoolean();
        offline = new androidx.databinding.ObservableBoolean();
        gpsLost = new androidx.databinding.ObservableBoolean();
        mapLoading = new androidx.databinding.ObservableBoolean();
        searchInProgress = new androidx.databinding.ObservableBoolean();
        fullscreen = new androidx.databinding.ObservableBoolean();
        toolbarVisible = new androidx.databinding.ObservableBoolean();
        // loadingState and searchingState each wrap a flow made inline, while panelExpandedState
        // wraps the stored panelExpanded.
        loadingState = new ReadOnlyValueFlow(CoroutineHelpers.of(Boolean.FALSE));
        panelExpanded = CoroutineHelpers.of(Boolean.FALSE);
        // Must stay after the assignment above. Java rejects reading a blank final field before it
        // is definitely assigned, so swapping the two lines would not compile.
        panelExpandedState = new ReadOnlyValueFlow(panelExpanded);
        searchingState = new ReadOnlyValueFlow(CoroutineHelpers.of(Boolean.FALSE));
        dialogVisible = new androidx.databinding.ObservableBoolean();
        pinnedItems = new androidx.databinding.ObservableField();
        alwaysOnLayoutFlag = new DefaultAlwaysOnLayoutFlag();
        gpsBarState = new NoGpsBarState();
        routeProgress = new androidx.databinding.ObservableInt();
        // A Compose sheet state starting at SheetValue.Hidden, made with a freshly requested
        // structural equality policy rather than the local policy above.
        SnapshotStateKt.mutableStateOf(SheetValue.Hidden, SnapshotStateKt.structuralEqualityPolicy());
        // The toast controller, navigation controller and driving stats model are the last fields
        // assigned, after all sample data has been built.
        toastController = new PreviewToastController();
        navigationController = new PreviewNavigationController();
        drivingStatsViewModel = new EmptyDrivingStatsViewModel();
    }

    /**
     * Checks that location is non-null, then ignores it and returns a new FavoriteLocation whose
     * waypoint is at (0.0, 0.0) with every other field null. Each call yields a distinct object,
     * so two results are never the same reference.
     */
    @Override
    public final FavoriteLocation snapLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        return new FavoriteLocation(new Waypoint(new GeoRecord(new FixedCoordinate(0.0, 0.0), null, null), null, null, null));
    }

    /**
     * This and the other flag getters return the stored field itself, so a binding and any code
     * holding the public field observe the same object.
     */
    @Override
    public final androidx.databinding.ObservableBoolean getMuteButtonVisible() {
        return muteButtonVisible;
    }

    /**
     * Always false. setTrafficEnabled stores nothing, so toggling traffic never changes this
     * answer.
     */
    @Override
    public final boolean isTrafficEnabled() {
        return false;
    }

    /**
     * The style is neither stored nor checked, so any value, null included, is accepted and has no
     * effect.
     */
    @Override
    public final void setMapStyle(MapStyle style) {}

    /**
     * Only rejects a null state; neither sheetController nor any flag here is told about the new
     * level.
     */
    @Override
    public final void setExpandLevel(SheetValue state) {
        Intrinsics.checkNotNullParameter(state, "state");
    }

    @Override
    public final androidx.databinding.ObservableBoolean getNextManeuverVisible() {
        return nextManeuverVisible;
    }

    /**
     * Unboxes followModeEnabled, which starts at FALSE and is written by no method in this class.
     */
    @Override
    public final boolean isFollowModeEnabled() {
        return (Boolean) followModeEnabled.getValue();
    }

    @Override
    public final NavigationController getNavigationController() {
        return navigationController;
    }

    /**
     * Returns null, so callers must treat the query as absent; setSearchText stores nothing that
     * would change this.
     */
    @Override
    public final String getSearchQuery() {
        return null;
    }

    /**
     * The muted value is not stored and muteButtonVisible is left as it was.
     */
    @Override
    public final void setMuted(boolean muted) {}

    @Override
    public final void setNightModeEnabled(boolean enabled) {}

    /**
     * onStart, onResume, onPause, onStop, onRestart and this hook are all empty, so their call
     * order has no effect on this object.
     */
    @Override
    public final void onMapReady() {}

    @Override
    public final DrivingStatsViewModel getDrivingStatsViewModel() {
        return drivingStatsViewModel;
    }

    /**
     * Neither the theme nor the dark flag reaches nightMode or the nightModeState flow, which both
     * stay false.
     */
    @Override
    public final void applyTheme(Resources.Theme theme, boolean dark) {}

    /**
     * No listener list is kept, so adding the same listener twice, or removing one never added,
     * has no effect.
     */
    @Override
    public final void addSelectionListener(SelectionListener listener) {}

    @Override
    public final void setFullscreenEnabled(boolean enabled) {}

    /**
     * Like the other FavoriteLocation actions here that call checkNotNullParameter, this throws
     * for a null location even though it does nothing else, so a null fails at the call rather
     * than passing silently.
     */
    @Override
    public final void showLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    /**
     * Only location is checked; settings may be null.
     */
    @Override
    public final void onLocationAction(FavoriteLocation location, RouteSettingsDialogData settings) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void setPlaceAsWork(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void setTrafficEnabled(boolean enabled) {}

    @Override
    public final void showPlaceOnMap(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void setHudEnabled(boolean enabled) {}

    @Override
    public final androidx.databinding.ObservableBoolean getSearchBarVisible() {
        return searchBarVisible;
    }

    @Override
    public final void navigateToPlace(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void onLocationDeleted(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void setSoundEnabled(boolean enabled) {}

    @Override
    public final ViewportHolder getViewportHolder() {
        return viewportHolder;
    }

    /**
     * The item is not stored, so getSelectedMenuItem keeps returning null.
     */
    @Override
    public final void onMenuItemSelected(ReportType item) {}

    @Override
    public final void onLocationEdited(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void setCompassEnabled(boolean enabled) {}

    @Override
    public final void setLocationAsStart(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void setKeepScreenOn(boolean enabled) {}

    @Override
    public final void setOfflineMode(boolean enabled) {}

    @Override
    public final void addLocationToRoute(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final androidx.databinding.ObservableField getPinnedItems() {
        return pinnedItems;
    }

    @Override
    public final CompassControl getCompassControl() {
        return compassControl;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getEtaPanelVisible() {
        return etaPanelVisible;
    }

    @Override
    public final SearchHistory getSearchHistory() {
        return searchHistory;
    }

    @Override
    public final void onScreenEvent(MapScreenEvent event) {}

    /**
     * Unboxes gpsSignalAvailable, which starts at TRUE.
     */
    @Override
    public final boolean isGpsSignalAvailable() {
        return (Boolean) gpsSignalAvailable.getValue();
    }

    /**
     * Nothing is stored, so isRouteLocked keeps returning false.
     */
    @Override
    public final void setRouteLocked(boolean locked) {}

    @Override
    public final SheetController getSheetController() {
        return sheetController;
    }

    @Override
    public final void setAlternativesEnabled(boolean enabled) {}

    /**
     * Returns null regardless of onMenuItemSelected calls.
     */
    @Override
    public final ReportType getSelectedMenuItem() {
        return null;
    }

    @Override
    public final MapControls getMapControls() {
        return mapControls;
    }

    @Override
    public final void onResume() {}

    @Override
    public final void setSpeedLimitEnabled(boolean enabled) {}

    /**
     * Checks location only; settings may be null.
     */
    @Override
    public final void showLocationMenu(FavoriteLocation location, RouteSettingsDialogData settings) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void setVisibility(PlainVisibility visibility) {}

    /**
     * The text is dropped, so getSearchQuery still returns null.
     */
    @Override
    public final void setSearchText(String text) {}

    @Override
    public final GpsBarState getGpsBarState() {
        return gpsBarState;
    }

    /**
     * The favorite flag is ignored after the location check.
     */
    @Override
    public final void setLocationFavorite(FavoriteLocation location, boolean favorite) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    /**
     * Returns the EmptyPlacesPresenter typed as app.presenter.PlacesScreen.
     */
    @Override
    public final app.presenter.PlacesScreen getPlaceHandler() {
        return placeHandler;
    }

    @Override
    public final androidx.databinding.ObservableField getSelectedTabIndex() {
        return selectedTabIndex;
    }

    @Override
    public final void onStop() {}

    @Override
    public final androidx.databinding.ObservableBoolean getGpsLost() {
        return gpsLost;
    }

    /**
     * index may be null; only location is checked.
     */
    @Override
    public final void addPlaceToRoute(FavoriteLocation location, Integer index) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final androidx.databinding.ObservableBoolean getRouting() {
        return routing;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getLocationButtonVisible() {
        return locationButtonVisible;
    }

    @Override
    public final void setLocationAsDestination(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final androidx.databinding.ObservableInt getRouteProgress() {
        return routeProgress;
    }

    @Override
    public final ReadOnlyValueFlow getPanelExpandedState() {
        return panelExpandedState;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getBottomSheetVisible() {
        return bottomSheetVisible;
    }

    /**
     * Stores the mode in the Compose state, and getMapMode returns it afterwards. A mode equal to
     * the current one is not reported as a change. null is accepted and puts getMapMode back to
     * its starting null.
     */
    @Override
    public final void setMapMode(MapMode mode) {
        mapMode.setValue(mode);
    }

    /**
     * Like snapLocation, checks only location, ignores name, index and favorite, and returns a new
     * FavoriteLocation at (0.0, 0.0); the argument is left untouched.
     */
    @Override
    public final FavoriteLocation updateLocation(FavoriteLocation location, String name, Integer index, boolean favorite) {
        Intrinsics.checkNotNullParameter(location, "location");
        return new FavoriteLocation(new Waypoint(new GeoRecord(new FixedCoordinate(0.0, 0.0), null, null), null, null, null));
    }

    @Override
    public final SearchViewModel getSearchViewModel() {
        return searchViewModel;
    }

    @Override
    public final void onStart() {}

    @Override
    public final void setWarningsEnabled(boolean enabled) {}

    @Override
    public final void setZoomControlsEnabled(boolean enabled) {}

    @Override
    public final void setLaneAssistEnabled(boolean enabled) {}

    @Override
    public final BelvaDorViewModel getBelvaDorViewModel() {
        return belvaDorViewModel;
    }

    /**
     * Returns a new zero Padding(0, 0, 0, 0) whatever includeSheet is. getSheetPadding,
     * getCameraPadding, getContentPadding and getOverlayPadding do the same, each call allocating
     * its own object.
     */
    @Override
    public final Padding buildPadding(boolean includeSheet) {
        return new Padding(0, 0, 0, 0);
    }

    /**
     * Unboxes gpsEnabled, seeded with TRUE.
     */
    @Override
    public final boolean isGpsEnabled() {
        return (Boolean) gpsEnabled.getValue();
    }

    /**
     * Builds a fresh ObservableInt holding 0 on each call instead of returning a field. A callback
     * registered on one result is therefore not attached to the object the next call returns.
     */
    @Override
    public final androidx.databinding.ObservableInt getMapPadding() {
        return new androidx.databinding.ObservableInt(0);
    }

    @Override
    public final androidx.databinding.ObservableBoolean getRecentsVisible() {
        return recentsVisible;
    }

    /**
     * Casts the stored state back to MapMode and returns null until setMapMode has stored a mode.
     */
    @Override
    public final MapMode getMapMode() {
        return (MapMode) mapMode.getValue();
    }

    @Override
    public final androidx.databinding.ObservableBoolean getWarningsVisible() {
        return warningsVisible;
    }

    @Override
    public final ReadOnlyValueFlow getLoadingState() {
        return loadingState;
    }

    @Override
    public final void onRestart() {}

    @Override
    public final WarningsViewModel getWarningsViewModel() {
        return warningsViewModel;
    }

    @Override
    public final void onLocationSelected(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void onLocationShown(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void refresh() {}

    @Override
    public final androidx.databinding.ObservableBoolean getZoomControlsVisible() {
        return zoomControlsVisible;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getNightMode() {
        return nightMode;
    }

    @Override
    public final Padding getSheetPadding() {
        return new Padding(0, 0, 0, 0);
    }

    @Override
    public final androidx.databinding.ObservableBoolean getTrafficInfoVisible() {
        return trafficInfoVisible;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getManeuverPanelVisible() {
        return maneuverPanelVisible;
    }

    @Override
    public final void removeSelectionListener(SelectionListener listener) {}

    /**
     * Boxes expanded and passes it as the second argument to panelExpanded.updateValue, with null
     * as the first; panelExpandedState wraps that same flow.
     */
    @Override
    public final void setPanelExpanded(boolean expanded) {
        Boolean value = expanded;
        panelExpanded.updateValue(null, value);
    }

    @Override
    public final androidx.databinding.ObservableBoolean getMenuVisible() {
        return menuVisible;
    }

    @Override
    public final void setReportsEnabled(boolean enabled) {}

    /**
     * Only navigationStartData is checked. onNavigationStart further down takes the same type but
     * performs no check.
     */
    @Override
    public final void startNavigation(NavigationStartData navigationStartData) {
        Intrinsics.checkNotNullParameter(navigationStartData, "navigationStartData");
    }

    @Override
    public final void setRecenterEnabled(boolean enabled) {}

    /**
     * mode must be non-null, but name and groupId may be null. The overload taking
     * VehicleRouteSettings further down checks nothing.
     */
    @Override
    public final void openGroupDialog(GroupDialogMode mode, String name, Integer groupId) {
        Intrinsics.checkNotNullParameter(mode, "mode");
    }

    @Override
    public final void onRouteRequested(RouteRequest request) {}

    @Override
    public final void onDeviceChanged(DeviceInfo info) {}

    @Override
    public final androidx.databinding.ObservableBoolean getHudButtonVisible() {
        return hudButtonVisible;
    }

    /**
     * Empty, so every field keeps whatever value it already holds.
     */
    @Override
    public final void reset() {}

    @Override
    public final void setParkingEnabled(boolean enabled) {}

    @Override
    public final void setRerouteEnabled(boolean enabled) {}

    @Override
    public final void setSearchActive(boolean active) {}

    @Override
    public final void onPause() {}

    /**
     * Returns the DefaultAlwaysOnLayoutFlag created in the constructor.
     */
    @Override
    public final app.support.Switchable getAlwaysOnLayoutFlag() {
        return alwaysOnLayoutFlag;
    }

    @Override
    public final void removePlaceFromFavorites(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final ReadOnlyValueFlow getSearchingState() {
        return searchingState;
    }

    @Override
    public final void onFeedback(FeedbackEvent event) {}

    @Override
    public final androidx.databinding.ObservableBoolean getRecenterButtonVisible() {
        return recenterButtonVisible;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getPoiListVisible() {
        return poiListVisible;
    }

    @Override
    public final void setPlaceAsHome(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final androidx.databinding.ObservableBoolean getCompassVisible() {
        return compassVisible;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getReportButtonVisible() {
        return reportButtonVisible;
    }

    @Override
    public final void setEditingRoute(boolean editing) {}

    @Override
    public final androidx.databinding.ObservableBoolean getSearchInProgress() {
        return searchInProgress;
    }

    /**
     * Neither control nor settings is checked; onControlReleased likewise ignores its argument.
     */
    @Override
    public final void onControlClicked(MapControl control, RouteSettingsDialogData settings) {}

    @Override
    public final void sendPoint(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final androidx.databinding.ObservableBoolean getDialogVisible() {
        return dialogVisible;
    }

    @Override
    public final void closeMenu() {}

    @Override
    public final void showShortcut(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void setParkingSaved(boolean saved) {}

    @Override
    public final androidx.databinding.ObservableBoolean getNavigating() {
        return navigating;
    }

    @Override
    public final LaneViewModel getLaneViewModel() {
        return laneViewModel;
    }

    /**
     * Always false, independent of setRouteLocked.
     */
    @Override
    public final boolean isRouteLocked() {
        return false;
    }

    @Override
    public final void onLocationOpened(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void setSkipWaypointEnabled(boolean enabled) {}

    /**
     * Both arguments are checked, tab first, so a call with both null reports tab.
     */
    @Override
    public final void setTabExpand(SheetTab tab, SheetValue expandLevel) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        Intrinsics.checkNotNullParameter(expandLevel, "expandLevel");
    }

    @Override
    public final androidx.databinding.ObservableBoolean getAlternativesVisible() {
        return alternativesVisible;
    }

    @Override
    public final void setSendTimeEnabled(boolean enabled) {}

    @Override
    public final void setSpeedometerEnabled(boolean enabled) {}

    @Override
    public final void onLocationMoved(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    /**
     * After the location check, always returns null whatever the query is, so callers must handle
     * a missing match.
     */
    @Override
    public final FavoriteLocation findLocation(FavoriteLocation location, String query) {
        Intrinsics.checkNotNullParameter(location, "location");
        return null;
    }

    @Override
    public final FavouritesScreen getFavouritesScreen() {
        return favouritesScreen;
    }

    /**
     * Always false; getEditingActive is a separate flag that setEditingActive does not change
     * either.
     */
    @Override
    public final boolean isEditing() {
        return false;
    }

    /**
     * The index is dropped, so selectedTabIndex stays at its starting null.
     */
    @Override
    public final void setSelectedTab(int index) {}

    @Override
    public final androidx.databinding.ObservableBoolean getToolbarVisible() {
        return toolbarVisible;
    }

    @Override
    public final void setDialogShown(boolean shown) {}

    @Override
    public final androidx.databinding.ObservableBoolean getRouteSummaryVisible() {
        return routeSummaryVisible;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getMapLoading() {
        return mapLoading;
    }

    @Override
    public final void onControlReleased(MapControl control) {}

    @Override
    public final ToastController getToastController() {
        return toastController;
    }

    @Override
    public final void setBottomSheetShown(boolean shown) {}

    @Override
    public final void onBackPressed() {}

    @Override
    public final void setMenuShown(boolean shown) {}

    @Override
    public final void setGpsLost(boolean lost) {}

    @Override
    public final void setMapLoading(boolean loading) {}

    @Override
    public final androidx.databinding.ObservableBoolean getOffline() {
        return offline;
    }

    @Override
    public final void setRouting(boolean routing) {}

    @Override
    public final void editLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void clearRoute() {}

    @Override
    public final androidx.databinding.ObservableBoolean getRouteOverviewVisible() {
        return routeOverviewVisible;
    }

    /**
     * This overload checks location. The two-argument deleteLocation further down does not.
     */
    @Override
    public final void deleteLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void setLocationButtonEnabled(boolean enabled) {}

    @Override
    public final androidx.databinding.ObservableBoolean getParkingVisible() {
        return parkingVisible;
    }

    @Override
    public final void shareLocation(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final void setRouteOverviewShown(boolean shown) {}

    @Override
    public final void setFavouritesShown(boolean shown) {}

    @Override
    public final void setRecentsShown(boolean shown) {}

    @Override
    public final void setEtaPanelShown(boolean shown) {}

    @Override
    public final androidx.databinding.ObservableBoolean getFullscreen() {
        return fullscreen;
    }

    @Override
    public final void openLocationDetails(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final androidx.databinding.ObservableBoolean getSpeedLimitVisible() {
        return speedLimitVisible;
    }

    /**
     * This three-argument overload checks favouriteLocation. The one-argument updateFavourite
     * further down does not.
     */
    @Override
    public final void updateFavourite(FavoriteLocation favouriteLocation, boolean favourite, boolean refresh) {
        Intrinsics.checkNotNullParameter(favouriteLocation, "favouriteLocation");
    }

    @Override
    public final void showOverlay(Overlay overlay) {}

    @Override
    public final void skipWaypoint(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    @Override
    public final androidx.databinding.ObservableBoolean getLaneAssistVisible() {
        return laneAssistVisible;
    }

    @Override
    public final void setPoiListShown(boolean shown) {}

    @Override
    public final androidx.databinding.ObservableBoolean getFavouritesVisible() {
        return favouritesVisible;
    }

    @Override
    public final void setToolbarShown(boolean shown) {}

    @Override
    public final void saveParking(FavoriteLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
    }

    /**
     * None of the three context menus is stored or checked.
     */
    @Override
    public final void setContextMenus(ContextMenuViewModel first, ContextMenuViewModel second, ContextMenuViewModel third) {}

    @Override
    public final void setZoomLevel(int level) {}

    @Override
    public final void setManeuverPanelShown(boolean shown) {}

    @Override
    public final androidx.databinding.ObservableBoolean getSpeedometerVisible() {
        return speedometerVisible;
    }

    // GeofenceMonitor members: the preview shows sample state and its actions do nothing.
    private final androidx.databinding.ObservableBoolean sampleFavouriteButtonVisible = new androidx.databinding.ObservableBoolean();
    /**
     * These flags, like the one above, start false and are written by no method here. Field
     * initializers run in textual order before the constructor body.
     */
    private final androidx.databinding.ObservableBoolean sampleChangeGroupVisible = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleNavBarVisible = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableField sampleMultiPointTitle = new androidx.databinding.ObservableField<>();
    private final androidx.databinding.ObservableBoolean sampleDismissEnabled = new androidx.databinding.ObservableBoolean();
    /**
     * Typed ObservableField<String>, unlike the raw sampleMultiPointTitle, and both start null.
     */
    private final androidx.databinding.ObservableField<String> sampleSubtitleText = new androidx.databinding.ObservableField<>();
    private final androidx.databinding.ObservableBoolean samplePoiPanelVisible = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleRouteButtonVisible = new androidx.databinding.ObservableBoolean();
    /**
     * A MutableStateFlow seeded with FALSE, but the field's declared type is StateFlow, so this
     * class cannot emit on it without a cast. sampleNightModeState and sampleTrafficModeState are
     * built the same way.
     */
    private final kotlinx.coroutines.flow.StateFlow<Boolean> sampleBottomBarState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final androidx.databinding.ObservableBoolean sampleBusy = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleCompactMode = new androidx.databinding.ObservableBoolean();
    private final kotlinx.coroutines.flow.StateFlow<Boolean> sampleNightModeState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final androidx.databinding.ObservableBoolean sampleFavouritesExpanded = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleAddPointsVisible = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleMinimapVisible = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleFavouriteFabEnabled = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleMapReady = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleGroupSelectionVisible = new androidx.databinding.ObservableBoolean();
    private final kotlinx.coroutines.flow.StateFlow<Boolean> sampleTrafficModeState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final androidx.databinding.ObservableBoolean sampleTripInfoVisible = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleOverlayVisible = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleRouteListExpanded = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleMapCardVisible = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleEditingActive = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleMultiPointExpanded = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleNavigationStarting = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleRouteSettingsVisible = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleHomeCardVisible = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleMultiPointVisible = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleNearbyVisible = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean samplePanelCovered = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleMainPanelVisible = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleAddGroupEnabled = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleAddPointEnabled = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleSearchActive = new androidx.databinding.ObservableBoolean();
    private final androidx.databinding.ObservableBoolean sampleGroupsExpanded = new androidx.databinding.ObservableBoolean();

    /**
     * Returns the argument itself with no null check, so a null input gives null back. None of the
     * GeofenceMonitor members from here on calls checkNotNullParameter.
     */
    @Override
    public final app.model.FavoriteLocation resolveFavourite(app.model.FavoriteLocation location) {
        return location;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getFavouriteButtonVisible() {
        return sampleFavouriteButtonVisible;
    }

    /**
     * Always false.
     */
    @Override
    public final boolean isAddFavoriteEnabled() {
        return false;
    }

    @Override
    public final void showWarningInfo(app.map3.WarningDataModel info) {}

    @Override
    public final void onSheetValueChanged(app.map.navigation.SheetValue state) {}

    @Override
    public final androidx.databinding.ObservableBoolean getChangeGroupVisible() {
        return sampleChangeGroupVisible;
    }

    /**
     * Always false, so logged-in-only paths never see a signed-in user from this object.
     */
    @Override
    public final boolean isLoggedIn() {
        return false;
    }

    /**
     * Returns a non-null empty title; setRouteDialogName does not change it.
     */
    @Override
    public final String getRouteDialogTitle() {
        return "";
    }

    @Override
    public final void setDialogOpen(boolean open) {}

    @Override
    public final void setNavBarVisible(boolean visible) {}

    @Override
    public final void cancelSearchProgress() {}

    /**
     * Returns null; callers must not assume a dialog state exists.
     */
    @Override
    public final app.route.guidance.RouteDialogState getRouteDialogState() {
        return null;
    }

    @Override
    public final void onThemeChanged(android.content.res.Resources.Theme theme, boolean nightMode) {}

    @Override
    public final void onMapEventStarted(app.map.MapEvent event) {}

    /**
     * getRouteListExpanded keeps returning its unchanged false flag.
     */
    @Override
    public final void setRouteListExpanded(boolean expanded) {}

    @Override
    public final void startNavigationTo(app.model.FavoriteLocation location) {}

    @Override
    public final void onRecentlyUsedClicked(app.model.FavoriteLocation location, app.map.list.ItemView view) {}

    @Override
    public final void addToFavourites(app.model.FavoriteLocation location) {}

    @Override
    public final void setPlaceDetailsExpanded(boolean expanded) {}

    @Override
    public final void showOnMap(app.model.FavoriteLocation location) {}

    /**
     * getFavouritesExpanded is left false.
     */
    @Override
    public final void setFavouritesExpanded(boolean expanded) {}

    @Override
    public final androidx.databinding.ObservableBoolean getNavBarVisible() {
        return sampleNavBarVisible;
    }

    @Override
    public final void shareFavourite(app.model.FavoriteLocation location) {}

    /**
     * getGroupsExpanded is not updated.
     */
    @Override
    public final void setGroupsExpanded(boolean expanded) {}

    /**
     * Returns null, as do getParkingPaymentViewModel, getRouteOption, getVisibilityState,
     * getListType, getSwitchable, getFavouritesTab and getPresenterSearchViewModel.
     */
    @Override
    public final app.consents.FullscreenSetting getFullscreenSetting() {
        return null;
    }

    @Override
    public final void setRouteOption(report.ReportType option) {}

    @Override
    public final void showDetails(app.model.FavoriteLocation location) {}

    /**
     * getAddGroupEnabled is not updated.
     */
    @Override
    public final void setAddGroupEnabled(boolean enabled) {}

    @Override
    public final void onNavigateToSelectedPoint(app.model.FavoriteLocation location) {}

    /**
     * getAddPointEnabled is not updated.
     */
    @Override
    public final void setAddPointEnabled(boolean enabled) {}

    /**
     * getHomeCardVisible is not updated.
     */
    @Override
    public final void setHomeCardVisible(boolean visible) {}

    @Override
    public final void showFavouriteDetails(app.model.FavoriteLocation location) {}

    /**
     * Raw ObservableField starting at null.
     */
    @Override
    public final androidx.databinding.ObservableField getMultiPointTitle() {
        return sampleMultiPointTitle;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getDismissEnabled() {
        return sampleDismissEnabled;
    }

    @Override
    public final parking.ParkingContract getParkingPaymentViewModel() {
        return null;
    }

    @Override
    public final boolean isPlannerFabVisible() {
        return false;
    }

    @Override
    public final void setGroupElementsSelection(boolean active) {}

    @Override
    public final void setAddPointsToGroupActive(boolean active) {}

    /**
     * Returns null, whatever setRouteOption was last given.
     */
    @Override
    public final report.ReportType getRouteOption() {
        return null;
    }

    @Override
    public final void editCurrentRouteName() {}

    @Override
    public final void setPlaceDetailsLoading(boolean loading) {}

    @Override
    public final void onFavouriteClicked(app.model.FavoriteLocation location, app.map.list.ItemView view) {}

    @Override
    public final void startAddPlace(app.placedetails.DescriptionMode kind) {}

    @Override
    public final void setRouteDialogName(String name) {}

    /**
     * Returns null, even though the constructor reads VisibilityState.HIDDEN into a local.
     */
    @Override
    public final app.visibility.VisibilityState getVisibilityState() {
        return null;
    }

    @Override
    public final androidx.databinding.ObservableField<String> getSubtitleText() {
        return sampleSubtitleText;
    }

    @Override
    public final void onAddWorkClicked() {}

    @Override
    public final androidx.databinding.ObservableBoolean getPoiPanelVisible() {
        return samplePoiPanelVisible;
    }

    @Override
    public final void addToGroup(app.model.FavoriteLocation location, Integer groupId) {}

    @Override
    public final androidx.databinding.ObservableBoolean getRouteButtonVisible() {
        return sampleRouteButtonVisible;
    }

    @Override
    public final void removeFavourite(app.model.FavoriteLocation location) {}

    @Override
    public final kotlinx.coroutines.flow.StateFlow<Boolean> getBottomBarState() {
        return sampleBottomBarState;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getBusy() {
        return sampleBusy;
    }

    @Override
    public final void openList(app.locations.LocationListType listType) {}

    /**
     * Returns the location unchanged and ignores groupName, groupId and showToast.
     */
    @Override
    public final app.model.FavoriteLocation addFavouriteToGroup(app.model.FavoriteLocation location, String groupName, Integer groupId, boolean showToast) {
        return location;
    }

    @Override
    public final void refreshAppEvents() {}

    @Override
    public final void setMapActive(boolean active) {}

    @Override
    public final void setChangeGroupActive(boolean active) {}

    /**
     * getDismissEnabled keeps its starting false.
     */
    @Override
    public final void setDismissEnabled(boolean enabled) {}

    /**
     * A new zero padding per call, whatever includeSidePanel is.
     */
    @Override
    public final camera.Padding getCameraPadding(boolean includeSidePanel) {
        return new camera.Padding(0, 0, 0, 0);
    }

    @Override
    public final boolean isGroupFabVisible() {
        return false;
    }

    @Override
    public final camera.Padding getContentPadding() {
        return new camera.Padding(0, 0, 0, 0);
    }

    @Override
    public final androidx.databinding.ObservableBoolean getCompactMode() {
        return sampleCompactMode;
    }

    @Override
    public final app.locations.LocationListType getListType() {
        return null;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow<Boolean> getNightModeState() {
        return sampleNightModeState;
    }

    @Override
    public final void onAddHomeClicked() {}

    @Override
    public final void openFavouriteDetails(app.model.FavoriteLocation location) {}

    @Override
    public final void editFavourite(app.model.FavoriteLocation location) {}

    /**
     * Empty, as bind is, so bind and unbind may be called in any order or repeated.
     */
    @Override
    public final void unbind() {}

    @Override
    public final androidx.databinding.ObservableBoolean getFavouritesExpanded() {
        return sampleFavouritesExpanded;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getAddPointsVisible() {
        return sampleAddPointsVisible;
    }

    @Override
    public final camera.Padding getOverlayPadding() {
        return new camera.Padding(0, 0, 0, 0);
    }

    @Override
    public final androidx.databinding.ObservableBoolean getMinimapVisible() {
        return sampleMinimapVisible;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getFavouriteFabEnabled() {
        return sampleFavouriteFabEnabled;
    }

    @Override
    public final void onMapEventFinished(app.map.MapEvent event) {}

    @Override
    public final void setBottomBarVisible(boolean visible) {}

    @Override
    public final androidx.databinding.ObservableBoolean getMapReady() {
        return sampleMapReady;
    }

    /**
     * sampleMinimapVisible is not written.
     */
    @Override
    public final void setMinimapVisible(boolean visible) {}

    @Override
    public final void onNavigationStart(alternatives.NavigationStartData navigationStartData) {}

    @Override
    public final void setNavigating(boolean active) {}

    @Override
    public final void editPoi(app.hints.Poi poi) {}

    @Override
    public final void onSearchResults(app.search2.SearchResults results) {}

    @Override
    public final androidx.databinding.ObservableBoolean getGroupSelectionVisible() {
        return sampleGroupSelectionVisible;
    }

    /**
     * sampleOverlayVisible is not written.
     */
    @Override
    public final void setOverlayVisible(boolean visible) {}

    /**
     * getCompactMode stays false.
     */
    @Override
    public final void setCompactMode(boolean compact) {}

    @Override
    public final void onAddFavoriteFabClicked() {}

    /**
     * Returns null, while getAlwaysOnLayoutFlag returns a non-null Switchable.
     */
    @Override
    public final app.support.Switchable getSwitchable() {
        return null;
    }

    @Override
    public final void restoreFavourite(app.model.FavoriteLocation location) {}

    @Override
    public final kotlinx.coroutines.flow.StateFlow<Boolean> getTrafficModeState() {
        return sampleTrafficModeState;
    }

    @Override
    public final void selectAlternative(app.map.ViewModelRouteSummary alternative) {}

    @Override
    public final void selectMarker(app.route.RouteModel marker) {}

    @Override
    public final androidx.databinding.ObservableBoolean getTripInfoVisible() {
        return sampleTripInfoVisible;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getOverlayVisible() {
        return sampleOverlayVisible;
    }

    @Override
    public final void addShortcut(app.model.FavoriteLocation location) {}

    @Override
    public final androidx.databinding.ObservableBoolean getRouteListExpanded() {
        return sampleRouteListExpanded;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getMapCardVisible() {
        return sampleMapCardVisible;
    }

    /**
     * getBusy stays false.
     */
    @Override
    public final void setBusy(boolean isBusy) {}

    @Override
    public final androidx.databinding.ObservableBoolean getEditingActive() {
        return sampleEditingActive;
    }

    @Override
    public final void onRouteClicked(app.route5.SavedRoute route, app.map.list.ItemView view) {}

    @Override
    public final void editFavouriteName(app.model.FavoriteLocation location) {}

    @Override
    public final androidx.databinding.ObservableBoolean getMultiPointExpanded() {
        return sampleMultiPointExpanded;
    }

    @Override
    public final void onPlannerFabClicked() {}

    @Override
    public final void setSearchFocused(boolean focused) {}

    @Override
    public final androidx.databinding.ObservableBoolean getNavigationStarting() {
        return sampleNavigationStarting;
    }

    @Override
    public final boolean isNearbyEnabled() {
        return false;
    }

    @Override
    public final void openLocationMenu(app.model.FavoriteLocation location) {}

    /**
     * getMapCardVisible is not updated.
     */
    @Override
    public final void setMapCardVisible(boolean visible) {}

    @Override
    public final void switchTab(app.map.navigation.MapTab tab, app.map.navigation.SheetValue expandLevel) {}

    /**
     * getNavigationStarting is not updated.
     */
    @Override
    public final void setNavigationStarting(boolean starting) {}

    @Override
    public final void onAddGroupFabClicked(boolean followGroup) {}

    /**
     * Returns the location unchanged; the new name is ignored.
     */
    @Override
    public final app.model.FavoriteLocation renameFavourite(app.model.FavoriteLocation location, String name) {
        return location;
    }

    /**
     * Returns null, although the constructor reads FavouritesTab.FAVOURITES into a local.
     */
    @Override
    public final app.favourites.ui.FavouritesTab getFavouritesTab() {
        return null;
    }

    @Override
    public final boolean isSelectionActive() {
        return false;
    }

    @Override
    public final void onGroupCountChanged(int count) {}

    @Override
    public final androidx.databinding.ObservableBoolean getRouteSettingsVisible() {
        return sampleRouteSettingsVisible;
    }

    @Override
    public final void setRouteSummaryEnabled(boolean enabled) {}

    @Override
    public final androidx.databinding.ObservableBoolean getHomeCardVisible() {
        return sampleHomeCardVisible;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getMultiPointVisible() {
        return sampleMultiPointVisible;
    }

    @Override
    public final void editRouteName(app.route5.SavedRoute route) {}

    /**
     * Returns null even though getSearchViewModel, declared with the same SearchViewModel type,
     * returns a non-null EmptySearchViewModel.
     */
    @Override
    public final app.presenter.SearchViewModel getPresenterSearchViewModel() {
        return null;
    }

    @Override
    public final void setAlternativesVisible(boolean visible) {}

    @Override
    public final void closeGroupDialog() {}

    @Override
    public final void setOffRoute(boolean isOffRoute) {}

    @Override
    public final void setPlaceDetailsRouted(boolean routed) {}

    /**
     * getPoiPanelVisible is not updated.
     */
    @Override
    public final void setPoiPanelVisible(boolean visible) {}

    @Override
    public final androidx.databinding.ObservableBoolean getNearbyVisible() {
        return sampleNearbyVisible;
    }

    @Override
    public final void setMultiPointEnabled(boolean enabled) {}

    @Override
    public final void planRoute(app.model.FavoriteLocation location) {}

    @Override
    public final void showWarnings() {}

    @Override
    public final androidx.databinding.ObservableBoolean getPanelCovered() {
        return samplePanelCovered;
    }

    @Override
    public final void addWaypoint(app.model.FavoriteLocation location) {}

    @Override
    public final void setNearbyEnabled(boolean enabled) {}

    @Override
    public final androidx.databinding.ObservableBoolean getMainPanelVisible() {
        return sampleMainPanelVisible;
    }

    /**
     * getEditingActive is not updated, and isEditing stays false.
     */
    @Override
    public final void setEditingActive(boolean active) {}

    @Override
    public final void setMenuVisible(boolean visible) {}

    @Override
    public final void setLocationTracking(boolean tracking) {}

    @Override
    public final void setPlaceDetailsVisible(boolean visible) {}

    @Override
    public final void removeFromGroup(app.model.FavoriteLocation location) {}

    @Override
    public final androidx.databinding.ObservableBoolean getAddGroupEnabled() {
        return sampleAddGroupEnabled;
    }

    @Override
    public final void onFavouriteChanged(app.model.FavoriteLocation favouriteLocation, boolean added, boolean removed) {}

    @Override
    public final void showToast(app.toast2.ToastModel toast) {}

    @Override
    public final void addToFavouritesFromMenu(app.model.FavoriteLocation location) {}

    @Override
    public final androidx.databinding.ObservableBoolean getAddPointEnabled() {
        return sampleAddPointEnabled;
    }

    @Override
    public final void setPlaceDetailsSaved(boolean saved) {}

    @Override
    public final androidx.databinding.ObservableBoolean getSearchActive() {
        return sampleSearchActive;
    }

    @Override
    public final void setDetailsPanelVisible(boolean visible) {}

    @Override
    public final void addAsShortcut(app.model.FavoriteLocation location) {}

    /**
     * None of the three MapActivityController arguments is stored, so no callbacks reach them.
     */
    @Override
    public final void bind(app.map.MapActivityController userActionListener, app.map.MapActivityController navigationListener, app.map.MapActivityController secondaryActionListener) {}

    @Override
    public final void setRouteIndex(int index) {}

    @Override
    public final void setWarningVisible(boolean visible) {}

    @Override
    public final androidx.databinding.ObservableBoolean getGroupsExpanded() {
        return sampleGroupsExpanded;
    }

    /**
     * Each setter from here down drops its value. setFullscreen leaves fullscreen false and
     * setSearchInProgress leaves searchInProgress false.
     */
    @Override
    public final void setSearchResultsVisible(boolean value) {}

    @Override
    public final void setSearchResultsExpanded(boolean value) {}

    @Override
    public final void setBrandingVisible(boolean value) {}

    @Override
    public final void setWarningPending(boolean value) {}

    @Override
    public final void setVoiceNoteAdded(boolean value) {}

    @Override
    public final void setRepairConfirmationVisible(boolean value) {}

    @Override
    public final void setReportConfirmationVisible(boolean value) {}

    @Override
    public final void setUserLocationAvailable(boolean value) {}

    @Override
    public final void setNearWarning(boolean value) {}

    @Override
    public final void setRecommendationVisible(boolean value) {}

    @Override
    public final void setOptionsVisible(boolean value) {}

    @Override
    public final void setFullscreen(boolean value) {}

    @Override
    public final void setDetailingForPlanner(boolean value) {}

    @Override
    public final void setPlannerToolbarVisible(boolean value) {}

    @Override
    public final void setPlannerButtonsVisible(boolean value) {}

    @Override
    public final void setAlternativesSettingsVisible(boolean value) {}

    @Override
    public final void setDayNightMenuVisible(boolean value) {}

    @Override
    public final void setRouteEndVisible(boolean value) {}

    @Override
    public final void setSearchInProgress(boolean value) {}

    @Override
    public final void setAvgSpeedMeasurementActive(boolean value) {}

    @Override
    public final void setOngoingInfoVisible(boolean value) {}

    @Override
    public final void setWaypointMode(boolean value) {}

    @Override
    public final void setReportingAvailable(boolean value) {}

    /**
     * Always false; setNearWarning above stores nothing.
     */
    @Override
    public final boolean isNearWarning() {
        return false;
    }

    /**
     * Any int, zero or negative included, is ignored.
     */
    @Override
    public final void setCountdown(int seconds) {}

    @Override
    public final void setVoiceNote(String voiceNote) {}

    /**
     * Unlike the one-argument deleteLocation, this overload performs no null check.
     */
    @Override
    public final void deleteLocation(app.model.FavoriteLocation location, boolean fromHistory) {}

    @Override
    public final void updateFavourite(app.model.FavoriteLocation location) {}

    /**
     * This overload checks nothing, while the GroupDialogMode overload rejects a null mode.
     */
    @Override
    public final void openGroupDialog(app.syvibex.dialog.VehicleRouteSettings mode, String groupName, Integer groupId) {}

    @Override
    public final void startNavigation(app.model.FavoriteLocation location) {}

    /**
     * These two fields sit after the methods but are still set up with the other field
     * initializers before the constructor body runs.
     */
    private final androidx.databinding.ObservableField sampleInteractionMode = new androidx.databinding.ObservableField();
    private final androidx.databinding.ObservableBoolean samplePanelOpen = new androidx.databinding.ObservableBoolean();

    /**
     * Raw ObservableField starting at null.
     */
    @Override
    public final androidx.databinding.ObservableField getInteractionMode() {
        return sampleInteractionMode;
    }

    /**
     * Flag starting false and written by no method here.
     */
    @Override
    public final androidx.databinding.ObservableBoolean getPanelOpen() {
        return samplePanelOpen;
    }
}
