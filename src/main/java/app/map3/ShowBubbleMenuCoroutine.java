/*
 * Final step of showing the bubble menu, run on the main dispatcher and launched by
 * ShowMapMenuCoroutine and ShowPoiMenuCoroutine with the items and positions they computed. It
 * first passes a selected Place to the LocationViewModel. It then shows the menu at the shifted
 * position when the menu overflowed its view, or at the tap point when it fits. Finally it sets
 * bubblesAnimationPending so BubbleEntranceAnimation can run.
 */
package app.map3;

import android.content.res.Resources;
import android.graphics.Point;

import com.welrira.ui.activity.bubbles.BubbleContextMenu;

import java.util.ArrayList;

import app.model.FavoriteLocation;
import app.model.Place;
import app.model.Waypoint;

import app.placedetails.LocationViewModel;

import app.cache.scope.NcsScope;

public final class ShowBubbleMenuCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final MapContextMenuPresenter this$0;
	public final Point $menuPosition;
	public final Point $pointToDraw;
	public final ArrayList $filteredList;
	public final Resources.Theme $theme;
	public final Point $anchorPos;

	public ShowBubbleMenuCoroutine(final MapContextMenuPresenter mapContextMenuPresenter, final Point menuPosition, final Point pointToDraw, final ArrayList filteredList, final Resources.Theme theme, final Point anchorPos, final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.this$0 = mapContextMenuPresenter;
		this.$menuPosition = menuPosition;
		this.$pointToDraw = pointToDraw;
		this.$filteredList = filteredList;
		this.$theme = theme;
		this.$anchorPos = anchorPos;
	}

	@Override
	public final Object invoke(final Object o, final Object o1) {
		final NcsScope ncsScope = (NcsScope) o;
		// Builds a copy through create and runs the body immediately; the body never suspends.
		final ShowBubbleMenuCoroutine coroutine = (ShowBubbleMenuCoroutine) create(ncsScope, (kotlin.coroutines.Continuation) o1);
		final kotlin.Unit unit = kotlin.Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
		return new ShowBubbleMenuCoroutine(this.this$0, this.$menuPosition, this.$pointToDraw, this.$filteredList, this.$theme, this.$anchorPos, continuation);
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(o);
		final MapContextMenuPresenter this$0 = this.this$0;
		final Waypoint selectedPoi = this$0.selectedPoi;
		kotlin.Unit shown = null;
		if (selectedPoi != null) {
			final FavoriteLocation favoriteLocation = this$0.placeResolver.findOrCreate(selectedPoi);
			// Only Place selections reach the view model; a tap on a bare coordinate leaves it
			// unchanged.
			if (favoriteLocation != null && selectedPoi.location instanceof Place) {
				((LocationViewModel) this$0.actionDispatcher).setLocation(favoriteLocation, null);
			}
		}
		final kotlin.Unit unit = kotlin.Unit.INSTANCE;
		final ArrayList $filteredList = this.$filteredList;
		final Point $menuPosition = this.$menuPosition;
		final Resources.Theme $theme = this.$theme;
		// A non-null menuPosition means computeAnchorOffset found an overflow. The interactor then
		// gets the overflow amounts from computeMenuPosition, for example (50, 0) when the menu
		// stuck out 50 px on the right.
		if ($menuPosition != null) {
			final Point $anchorPos = this.$anchorPos;
			this$0.interactor.updateTouchPosition($anchorPos.x, $anchorPos.y);
			final BubbleContextMenu contextMenu = this$0.contextMenu;
			if (contextMenu != null) {
				contextMenu.show($menuPosition, $filteredList, $theme);
				shown = unit;
			}
			// shown stays null when contextMenu is null, which falls through to the plain show
			// below; that second attempt is skipped as well if the menu is still null.
			if (shown != null) {
				this$0.bubblesAnimationPending = true;
				return unit;
			}
		}
		final BubbleContextMenu contextMenu2 = this$0.contextMenu;
		if (contextMenu2 != null) {
			contextMenu2.show(this.$pointToDraw, $filteredList, $theme);
		}
		// The flag is set even when no menu was shown; BubbleEntranceAnimation checks contextMenu
		// again before animating.
		this$0.bubblesAnimationPending = true;
		return unit;
	}
}
