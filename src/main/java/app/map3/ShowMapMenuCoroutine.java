/*
 * Background step of the map long-tap menu, launched by showMapContextMenu. It chooses one of the
 * presenter's fixed item sets, drops hidden items and resolves and stores the selected waypoint.
 * It then computes where the menu fits and launches ShowBubbleMenuCoroutine on the main dispatcher
 * with the result. It reads routeMode, pendingPoi and selectedPoi, which is why showMapContextMenu
 * sets routeMode before launching it.
 */
package app.map3;

import android.content.res.Resources;
import android.graphics.Point;

import ui.animation.BubbleMenuItem;

import com.welrira.ui.activity.bubbles.BubbleContextMenu;

import geo.Coordinate;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.FavoriteLocation;
import app.model.Place;
import app.model.Waypoint;

import app.cache.scope.NcsScope;

public final class ShowMapMenuCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final FavoriteLocation $destination;
	public final MapContextMenuPresenter this$0;
	public final boolean $toDestination;
	public final boolean $previous;
	public final Coordinate $coordinate;
	public final Point $point;
	public final BubbleContextMenu $mapContextMenu;
	public final Resources.Theme $theme;

	public ShowMapMenuCoroutine(final FavoriteLocation $destination, final MapContextMenuPresenter this$0, final boolean $toDestination, final boolean $previous, final Coordinate $coordinate, final Point $point, final BubbleContextMenu $mapContextMenu, final Resources.Theme $theme, final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.$destination = $destination;
		this.this$0 = this$0;
		this.$toDestination = $toDestination;
		this.$previous = $previous;
		this.$coordinate = $coordinate;
		this.$point = $point;
		this.$mapContextMenu = $mapContextMenu;
		this.$theme = $theme;
	}

	@Override
	public final Object invoke(final Object o, final Object o1) {
		final NcsScope ncsScope = (NcsScope) o;
		final ShowMapMenuCoroutine coroutine = (ShowMapMenuCoroutine) create(ncsScope, (kotlin.coroutines.Continuation) o1);
		final kotlin.Unit unit = kotlin.Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
		return new ShowMapMenuCoroutine(this.$destination, this.this$0, this.$toDestination, this.$previous, this.$coordinate, this.$point, this.$mapContextMenu, this.$theme, continuation);
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(o);
		final FavoriteLocation $destination = this.$destination;
		final MapContextMenuPresenter this$0 = this.this$0;
		final boolean routeMode = this$0.routeMode;
		// $previous wins and gives endPointItems. Otherwise, in route mode, disabledRouteItems is
		// used when the route store already has enough waypoints and $toDestination is false, else
		// routeItems; outside route mode the set is mapItems. Example: route mode, enough
		// waypoints and $toDestination false give disabledRouteItems.
		final Iterable items = this.$previous ? MapContextMenuPresenter.endPointItems
				: routeMode ? this$0.routeStore.hasEnoughWaypoints() && !this.$toDestination
						? MapContextMenuPresenter.disabledRouteItems
						: MapContextMenuPresenter.routeItems
				: MapContextMenuPresenter.mapItems;
		final ArrayList list2 = new ArrayList<>();
		final Iterator iterator = items.iterator();
		Waypoint poi;
		while (true) {
			final boolean hasNext = iterator.hasNext();
			// $destination must not be null; its location is read on every pass, including the
			// last one that ends the loop.
			poi = $destination.location;
			if (!hasNext) {
				break;
			}
			final Object item = iterator.next();
			final BubbleMenuItem bubbleMenuItem = (BubbleMenuItem) item;
			// ADD_POI is dropped for a Place other than the pending waypoint, and any item
			// shouldHideItem rejects is dropped as well; the set's order is kept.
			if (poi.location instanceof Place && !poi.equals(this$0.pendingPoi) && bubbleMenuItem == BubbleMenuItem.ADD_POI
					|| this$0.shouldHideItem(bubbleMenuItem)) {
				continue;
			}
			list2.add(item);
		}
		// A Place keeps its stored instance; anything else becomes a new pendingPoi at
		// $coordinate.
		final Waypoint selectedPoi = MapContextMenuPresenter.resolveSelectedPoi(this$0, poi, this.$coordinate);
		this$0.selectedPoi = selectedPoi;
		// pendingPoi survives only while it is the selection, so onDataReady does not read
		// coordinates left from an earlier tap on a different waypoint.
		if (selectedPoi != null && !selectedPoi.equals(this$0.pendingPoi)) {
			this$0.pendingPoi = null;
		}
		// Works on a copy so the caller's Point stays unchanged.
		final Point point = new Point(this.$point);
		final Point computeMenuPosition = MapContextMenuPresenter.computeMenuPosition(this$0, point, this.$mapContextMenu, list2);
		final Point menuPosition = MapContextMenuPresenter.computeAnchorOffset(this$0, point, computeMenuPosition);
		this$0.getClass();
		// Both the shifted point and the raw overflow are passed on, and ShowBubbleMenuCoroutine
		// picks between the shifted point and the tap point.
		NcsScope.launchInScope$default(this$0, kotlinx.coroutines.Dispatchers.getMain(), new ShowBubbleMenuCoroutine(this$0, menuPosition, point, list2, this.$theme, computeMenuPosition, null), 2);
		return kotlin.Unit.INSTANCE;
	}
}
