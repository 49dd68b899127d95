/*
 * Decides which bubble menu to show for a long tap on the map or on a point of interest, and turns
 * a tapped bubble into analytics events and calls on the registered MapActivityController
 * listeners. showMapContextMenu and showPoiContextMenu launch ShowMapMenuCoroutine or
 * ShowPoiMenuCoroutine. Those pick and filter the items with shouldHideItem, store the tapped
 * waypoint through resolveSelectedPoi, place the menu with computeMenuPosition and
 * computeAnchorOffset, and hand off to ShowBubbleMenuCoroutine on the main dispatcher. The shared
 * state is selectedPoi, pendingPoi, routeMode and bubblesAnimationPending; onDataReady reads the
 * first two, so a menu must have been shown before an item click does anything.
 */
package app.map3;

import app.analytics2.RoutePath;
import app.analytics2.AnalyticsEvents;
import app.analytics2.AnalyticsScreen;
import app.analytics2.FirebaseEvent;
import app.analytics2.EventSource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;

import ui.animation.BubbleMenuItem;
import ui.animation.ScaleCallback;
import ui.animation.Viewport;

import app.collections.WeakHashSet;

import com.welrira.ui.activity.bubbles.BubbleContextMenu;
import com.welrira.ui.activity.core.POIWebViewActivity;
import com.welrira.ui.activity.map.mvvm.BubbleMenuMapRepairReported;
import com.welrira.ui.activity.map.mvvm.ChangedAddToRoutePath;
import com.welrira.ui.activity.map.mvvm.PlaceContextOptionSelected;
import com.welrira.ui.activity.map.mvvm.SelectedPOIAddToNavigate;

import filters.MenuItemFilter;

import geo.Coordinate;
import geo.FixedCoordinate;
import geo.GeoRecord;
import geo.Point2;

import app.hints.EmptyPlaceholder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.map.MapActivityController;

import menu.CbMenuItem;

import app.model.FavoriteLocation;
import app.model.Place;
import app.model.WarningType;
import app.model.Waypoint;

import alternatives.NavigationView;
import alternatives.TrackLayerController;

import app.placedetails.TrackReplayController;

import app.poi.LocationFinder;
import app.poi.PoiProvider;

import app.route5.NavigationController;

import app.cache.scope.NcsScope;

import app.core2.CarSession;
import app.core2.RegistrationStore;

import app.support.ArrayIterator;
import app.support.ChunkArray;
import app.support.Switchable;

import app.toast.ToastPresenter;

import analytics.EventTracker;

import util.DebugLog;

/**
 * Represents the Map context menu in the presenter layer:
 * 1. takes decisions which menu should be shown,
 * 2. forwards clicked items to the listeners.
 */
public final class MapContextMenuPresenter extends NcsScope implements TrackLayerController, ScaleCallback {
	public static final org.slf4j.Logger LOG;
	/**
	 * Fixed item sets, built once in the static block; ShowMapMenuCoroutine picks one per tap, and
	 * ShowPoiMenuCoroutine always uses mapItems.
	 */
	public static final List<BubbleMenuItem> mapItems;
	public static final List<BubbleMenuItem> routeItems;
	public static final List<BubbleMenuItem> disabledRouteItems;
	public static final List<BubbleMenuItem> endPointItems;
	public BubbleContextMenu contextMenu;
	/**
	 * Waypoint the open menu acts on; written by the show coroutines and read by onDataReady,
	 * which does nothing while it is null.
	 */
	public Waypoint selectedPoi;
	/**
	 * Waypoint made by resolveSelectedPoi for a tap that is not on a Place. onDataReady reads its
	 * coordinates in case 5, and ShowMapMenuCoroutine clears it when another waypoint becomes the
	 * selection.
	 */
	public Waypoint pendingPoi;
	/**
	 * Set by ShowBubbleMenuCoroutine after showing the menu and cleared by BubbleEntranceAnimation
	 * once it has run.
	 */
	public boolean bubblesAnimationPending;
	/**
	 * True when showMapContextMenu got previous or toDestination; it selects the route item sets
	 * and the _NAV suffix of the click event.
	 */
	public boolean routeMode;
	public final NavigationView interactor;
	public final EmptyPlaceholder preferences;
	public final Context context;
	public final LocationFinder placeResolver;
	public final TrackReplayController actionDispatcher;
	public final NavigationController routeStore;
	public final ToastPresenter shareHelper;
	public final EventTracker analytics;
	public final PoiProvider favoritesSource;
	public final CarSession urlProvider;
	public final Switchable timeProvider;
	/**
	 * Iterated as MapActivityController instances by onDataReady; every listener gets each
	 * dispatched event.
	 */
	public final WeakHashSet listeners;

	static {
		LOG = org.slf4j.LoggerFactory.getLogger(MapContextMenuPresenter.class);
		mapItems = kotlin.collections.CollectionsKt.listOf(new BubbleMenuItem[]{BubbleMenuItem.NAVIGATE, BubbleMenuItem.SEARCH, BubbleMenuItem.ADD_TO_FAVORITES, BubbleMenuItem.REPORT_MAP_REPAIR, BubbleMenuItem.ADD_POI});
		routeItems = kotlin.collections.CollectionsKt.listOf(new BubbleMenuItem[]{BubbleMenuItem.ADD_TO_ROUTE, BubbleMenuItem.SEARCH, BubbleMenuItem.ADD_TO_FAVORITES, BubbleMenuItem.REPORT_MAP_REPAIR, BubbleMenuItem.ADD_POI});
		disabledRouteItems = kotlin.collections.CollectionsKt.listOf(new BubbleMenuItem[]{BubbleMenuItem.ADD_TO_ROUTE_DISABLED, BubbleMenuItem.SEARCH, BubbleMenuItem.ADD_TO_FAVORITES, BubbleMenuItem.REPORT_MAP_REPAIR, BubbleMenuItem.ADD_POI});
		endPointItems = kotlin.collections.CollectionsKt.listOf(new BubbleMenuItem[]{BubbleMenuItem.ADD_TO_FAVORITES, BubbleMenuItem.REPORT_MAP_REPAIR, BubbleMenuItem.ADD_POI});
	}

	public MapContextMenuPresenter(final NavigationView interactor, final EmptyPlaceholder preferences, final Context context, final LocationFinder placeResolver, final TrackReplayController actionDispatcher, final NavigationController routeStore, final ToastPresenter shareHelper, final EventTracker analytics, final PoiProvider favoritesSource, final CarSession urlProvider, final Switchable timeProvider) {
		super(kotlinx.coroutines.Dispatchers.getDefault());
		this.interactor = interactor;
		this.preferences = preferences;
		this.context = context;
		this.placeResolver = placeResolver;
		this.actionDispatcher = actionDispatcher;
		this.routeStore = routeStore;
		this.shareHelper = shareHelper;
		this.analytics = analytics;
		this.favoritesSource = favoritesSource;
		this.urlProvider = urlProvider;
		this.timeProvider = timeProvider;
		this.listeners = new WeakHashSet();
	}

	/** Returns how far the menu drawn around the point would reach past the menu view's bounds. */
	public static final Point computeMenuPosition(final MapContextMenuPresenter mapContextMenuPresenter, final Point point, final BubbleContextMenu bubbleContextMenu, final ArrayList list) {
		mapContextMenuPresenter.getClass();
		final Point point2 = new Point(0, 0);
		final Viewport bubbleContextMenuDistances = bubbleContextMenu.getBubbleContextMenuDistances();
		// Index n is the last item index, so the reach depends on how many bubbles are shown: five
		// items read entry 4 of each of the four tables. An empty list asks for entry -1, and
		// checkNotNull throws when any table has no value for n.
		final int n = list.size() - 1;
		final Object value = bubbleContextMenuDistances.itemsById.get(n);
		kotlin.jvm.internal.Intrinsics.checkNotNull(value);
		// As a side effect, the first three values are also stored in the Viewport's offsetX,
		// offsetY and scale fields.
		bubbleContextMenuDistances.offsetX = ((Number) value).floatValue();
		final Object value2 = bubbleContextMenuDistances.itemsByKey.get(n);
		kotlin.jvm.internal.Intrinsics.checkNotNull(value2);
		bubbleContextMenuDistances.offsetY = ((Number) value2).floatValue();
		final Object value3 = bubbleContextMenuDistances.ordered.get(n);
		kotlin.jvm.internal.Intrinsics.checkNotNull(value3);
		bubbleContextMenuDistances.scale = ((Number) value3).floatValue();
		final Object value4 = bubbleContextMenuDistances.lookup.get(n);
		kotlin.jvm.internal.Intrinsics.checkNotNull(value4);
		final float floatValue = ((Number) value4).floatValue();
		final int y = point.y;
		// Edges measured from the tap point: n3 is the top (y - offsetX), n2 the bottom (y +
		// scale), n4 the left (x - offsetY) and n5 the right (x + the lookup value).
		final int n2 = (int) bubbleContextMenuDistances.scale + y;
		final int n3 = y - (int) bubbleContextMenuDistances.offsetX;
		final int x = point.x;
		final int n4 = x - (int) bubbleContextMenuDistances.offsetY;
		final int n5 = x + (int) floatValue;
		// Left and top overflow come out negative, right and bottom positive; when both sides of
		// an axis overflow, the later check wins. Example: x = 1050, right reach 80 and width 1080
		// give n5 = 1130 and an offset x of 50.
		if (n4 < 0) {
			point2.x = n4;
		}
		if (n5 > bubbleContextMenu.getWidth()) {
			point2.x = n5 - bubbleContextMenu.getWidth();
		}
		if (n3 < 0) {
			point2.y = n3;
		}
		if (n2 > bubbleContextMenu.getHeight()) {
			point2.y = n2 - bubbleContextMenu.getHeight();
		}
		return point2;
	}

	public static final Point computeAnchorOffset(final MapContextMenuPresenter mapContextMenuPresenter, final Point point, final Point point2) {
		mapContextMenuPresenter.getClass();
		// An all-zero offset means the menu fits, and the null result makes
		// ShowBubbleMenuCoroutine draw at the tap point itself.
		if (point2.x == 0 && point2.y == 0) {
			return null;
		}
		// Otherwise the point is moved back by the overflow: point (1050, 400) with overflow (50,
		// 0) gives (1000, 400). A negative overflow moves it right or down.
		return new Point(point.x - point2.x, point.y - point2.y);
	}

	public static final Waypoint resolveSelectedPoi(final MapContextMenuPresenter mapContextMenuPresenter, final Waypoint waypoint, final Point2 point2) {
		mapContextMenuPresenter.getClass();
		// For a Place, an equal pendingPoi or selectedPoi instance is returned instead of the
		// argument, with pendingPoi checked first, so the stored object stays the same across
		// taps. A Place equal to neither is returned as passed.
		if (waypoint != null && waypoint.location instanceof Place) {
			if (waypoint.equals(mapContextMenuPresenter.pendingPoi)) {
				return mapContextMenuPresenter.pendingPoi;
			}
			if (!waypoint.equals(mapContextMenuPresenter.selectedPoi)) {
				return waypoint;
			}
			return mapContextMenuPresenter.selectedPoi;
		}
		// Anything else, including a null waypoint, becomes a new Waypoint at point2. That
		// waypoint is also stored as pendingPoi, replacing any earlier one.
		return mapContextMenuPresenter.pendingPoi = new Waypoint(new GeoRecord(new FixedCoordinate(point2), null, null), null, null, null);
	}

	@Override
	public final void onDataReady(final BubbleMenuItem bubbleMenuItem) {
		final Waypoint selectedPoi = this.selectedPoi;
		// Nothing happens without a selection or when findOrCreate yields no FavoriteLocation; in
		// that case no event is tracked either.
		if (selectedPoi != null) {
			final FavoriteLocation favoriteLocation = this.placeResolver.findOrCreate(selectedPoi);
			if (favoriteLocation != null) {
				final kotlin.text.Regex eventNameRegex = FirebaseEvent.EVENT_NAME_REGEX;
				final String name = bubbleMenuItem.name();
				final boolean routeMode = this.routeMode;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "itemName");
				final Bundle bundle = new Bundle();
				// The event value is the item name plus the mode, for example SEARCH_MAP outside
				// route mode and SEARCH_NAV in it.
				bundle.putString("ITEM", name.concat(routeMode ? "_NAV" : "_MAP"));
				final FirebaseEvent clickedEvent = new FirebaseEvent("map_context_menu_item_clicked", null, bundle, 20);
				final EventTracker analytics = this.analytics;
				analytics.track(clickedEvent);
				final WeakHashSet listeners = this.listeners;
				// Every listener is told that an option was chosen before the item's own action
				// runs.
				for (final MapActivityController mapActivityController : (Iterable<MapActivityController>) listeners) {
					mapActivityController.getClass();
					mapActivityController.dispatchEvent(new PlaceContextOptionSelected());
				}
				// Cases follow the declaration order of BubbleMenuItem.
				switch (bubbleMenuItem.ordinal()) {
					case 0: {
						for (final MapActivityController mapActivityController : (Iterable<MapActivityController>) listeners) {
							mapActivityController.navigateToDestination(favoriteLocation);
						}
						final kotlin.text.Regex eventNameRegex2 = FirebaseEvent.EVENT_NAME_REGEX;
						// The navigation-started event records the MAP_BUBBLE source and the
						// current timeProvider.isEnabled() flag.
						analytics.track(AnalyticsEvents.navigationStartedEvent(EventSource.MAP_BUBBLE, this.timeProvider.isEnabled()));
						return;
					}
					case 1:
						// Each listener receives the add-to-route path first and then the place to
						// add.
						for (final MapActivityController mapActivityController : (Iterable<MapActivityController>) listeners) {
							mapActivityController.getClass();
							mapActivityController.dispatchEvent(new ChangedAddToRoutePath(RoutePath.LONG_TAP_BUBBLE));
							mapActivityController.dispatchEvent(new SelectedPOIAddToNavigate(favoriteLocation, null));
						}
						break;
					case 2: {
						final kotlin.text.Regex eventNameRegex2 = FirebaseEvent.EVENT_NAME_REGEX;
						// This case only records an event and shows the route point limit toast;
						// listeners get no action.
						analytics.track(AnalyticsEvents.addToRouteDisabledEvent("LONG_TAP_BUBBLE"));
						app.toast.RoutePointLimitToast.show(this.shareHelper);
						return;
					}
					case 3:
						for (final MapActivityController mapActivityController : (Iterable<MapActivityController>) listeners) {
							mapActivityController.searchAround(favoriteLocation);
						}
						break;
					case 4:
						for (final MapActivityController mapActivityController : (Iterable<MapActivityController>) listeners) {
							mapActivityController.addToFavorites(favoriteLocation);
						}
						break;
					case 5: {
						final org.slf4j.Logger log = MapContextMenuPresenter.LOG;
						log.info("openPoiWebView");
						// Needs pendingPoi set, because checkNotNull throws if it is null. The
						// opened page carries the registration identifier and the pending
						// waypoint's latitude and longitude.
						final String string = ((RegistrationStore) this.urlProvider).getIdentifier();
						final Waypoint pendingPoi = this.pendingPoi;
						kotlin.jvm.internal.Intrinsics.checkNotNull(pendingPoi);
						final double latitude = pendingPoi.getLocation().getLatitude();
						final Waypoint pendingPoi2 = this.pendingPoi;
						kotlin.jvm.internal.Intrinsics.checkNotNull(pendingPoi2);
						final double longitude = pendingPoi2.getLocation().getLongitude();
						final StringBuilder sb = new StringBuilder("openPoiWebView before starting POIWebViewActivity ");
						sb.append(latitude);
						sb.append(", ");
						sb.append(longitude);
						log.info(sb.toString());
						final int defaultFlags = POIWebViewActivity.DEFAULT_FLAGS;
						final String url = "https://traffic.example/poi/add-external?clientId=" + string + "&location="
								+ latitude + "," + longitude + ",18&brandName=google-default";
						DebugLog.openWebPage(this.context, 2131951693, url);
						return;
					}
					case 6: {
						final kotlin.text.Regex eventNameRegex2 = FirebaseEvent.EVENT_NAME_REGEX;
						analytics.track(AnalyticsEvents.reportMapRepairEvent(AnalyticsScreen.BUBBLE_MENU));
						for (final MapActivityController mapActivityController : (Iterable<MapActivityController>) listeners) {
							mapActivityController.getClass();
							mapActivityController.dispatchEvent(new BubbleMenuMapRepairReported(favoriteLocation));
						}
						break;
					}
					// Any ordinal above 6 throws, so a new BubbleMenuItem constant needs its own
					// case here.
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
			}
		}
	}

	public final boolean shouldHideItem(final BubbleMenuItem bubbleMenuItem) {
		final MenuItemFilter filter = CbMenuItem.filter;
		// Only REPORT_MAP_REPAIR can be hidden, and it is hidden unless the search config lists a
		// warning type with id 26. Example: ids [3, 26] keep it shown, while a null config or ids
		// [3] hide it; every other item is always kept.
		final ChunkArray searchConfig = this.favoritesSource.getSearchConfig();
		filter.getClass();
		boolean contains;
		if (searchConfig != null) {
			// Ids are gathered into a list first, sized from the config, or 10 when its size is
			// not known.
			final ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(searchConfig, 10));
			final Iterator iterator = searchConfig.iterator();
			while (true) {
				final ArrayIterator arrayIterator = (ArrayIterator) iterator;
				if (!arrayIterator.hasNext()) {
					break;
				}
				list.add(Integer.valueOf(((WarningType) arrayIterator.next()).id));
			}
			final MenuItemFilter filter2 = CbMenuItem.filter;
			contains = list.contains(26);
		} else {
			contains = false;
		}
		return !contains && bubbleMenuItem == BubbleMenuItem.REPORT_MAP_REPAIR;
	}

	public final void showMapContextMenu(
			final Point point,
			final Coordinate coordinate,
			final FavoriteLocation destination,
			final boolean previous,
			final boolean toDestination,
			final boolean toDesti,
			final Resources.Theme theme) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "theme");
		MapContextMenuPresenter.LOG.info("showMapContextMenu " + point + ", " + coordinate + ", " + destination);
		if (coordinate != null) {
			// Set only when a coordinate is given; the coroutine launched below reads it.
			this.routeMode = (previous || toDestination);
			final BubbleContextMenu contextMenu;
			if ((contextMenu = this.contextMenu) != null) {
				// Arguments are positional: toDestination fills the coroutine's $toDestination and
				// toDesti its $previous, so previous only affects routeMode. destination must not
				// be null, since the coroutine reads its location. Nothing is shown when no
				// contextMenu is attached.
				NcsScope.launchInScope$default(this, null, new ShowMapMenuCoroutine(destination, this, toDestination, toDesti, coordinate, point, contextMenu, theme, null), 3);
			}
		}
	}

	public final void showPoiContextMenu(final Point point, final Point2 threshold, final Resources.Theme theme) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "theme");
		// Without a tap coordinate or an attached contextMenu the call does nothing.
		if (threshold != null) {
			final BubbleContextMenu contextMenu;
			if ((contextMenu = this.contextMenu) != null) {
				NcsScope.launchInScope$default(this, null, new ShowPoiMenuCoroutine(this, threshold, point, contextMenu, theme, null), 3);
			}
		}
	}

	/**
	 * Whether the presenter's map layers may be refreshed (the traffic toggle of the map menu
	 * refreshes them only then); cleared while the map is being replaced.
	 */
	public volatile boolean layerReady = true;
}
