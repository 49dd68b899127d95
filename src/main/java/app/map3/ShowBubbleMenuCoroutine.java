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

/**
 * Coroutine body that shows the bubble menu once the item list and positions are computed.
 */
public final class ShowBubbleMenuCoroutine extends Kf.i_2 implements Tf.n_2 {
	public final MapContextMenuPresenter this$0;
	public final Point $menuPosition;
	public final Point $pointToDraw;
	public final ArrayList $filteredList;
	public final Resources.Theme $theme;
	public final Point $anchorPos;

	public ShowBubbleMenuCoroutine(final MapContextMenuPresenter mapContextMenuPresenter, final Point menuPosition, final Point pointToDraw, final ArrayList filteredList, final Resources.Theme theme, final Point anchorPos, final If.d_2 continuation) {
		this.this$0 = mapContextMenuPresenter;
		this.$menuPosition = menuPosition;
		this.$pointToDraw = pointToDraw;
		this.$filteredList = filteredList;
		this.$theme = theme;
		this.$anchorPos = anchorPos;
		super(2, continuation);
	}

	@Override
	public final Object invoke(final Object o, final Object o1) {
		final NcsScope ncsScope = (NcsScope) o;
		final ShowBubbleMenuCoroutine coroutine = (ShowBubbleMenuCoroutine) r((If.d_2) o1, ncsScope);
		final Ef.D_2 unit = Ef.D_2.a;
		coroutine.t(unit);
		return unit;
	}

	@Override
	public final If.d_2 r(final If.d_2 continuation, final Object o) {
		return new ShowBubbleMenuCoroutine(this.this$0, this.$menuPosition, this.$pointToDraw, this.$filteredList, this.$theme, this.$anchorPos, continuation);
	}

	@Override
	public final Object t(final Object o) {
		final Jf.a_2 coroutine_SUSPENDED = Jf.a_2.COROUTINE_SUSPENDED;
		Wi.k_2.k0(o);
		final MapContextMenuPresenter this$0 = this.this$0;
		final Waypoint selectedPoi = this$0.selectedPoi;
		Ef.D_2 shown = null;
		// When the selection resolves to a known place, it is pushed to the place details model
		// before the menu appears.
		if (selectedPoi != null) {
			final FavoriteLocation favoriteLocation = this$0.placeResolver.findOrCreate(selectedPoi);
			if (favoriteLocation != null && selectedPoi.location instanceof Place) {
				((LocationViewModel) this$0.actionDispatcher).setLocation(favoriteLocation, null);
			}
		}
		final Ef.D_2 unit = Ef.D_2.a;
		final ArrayList $filteredList = this.$filteredList;
		final Point $menuPosition = this.$menuPosition;
		final Resources.Theme $theme = this.$theme;
		// A non-null menu position means the menu had to be shifted to stay inside its view; the
		// touch anchor is then updated and the shifted position used.
		if ($menuPosition != null) {
			final Point $anchorPos = this.$anchorPos;
			this$0.interactor.updateTouchPosition($anchorPos.x, $anchorPos.y);
			final BubbleContextMenu contextMenu = this$0.contextMenu;
			if (contextMenu != null) {
				contextMenu.show($menuPosition, $filteredList, $theme);
				shown = unit;
			}
			// shown is set only when the menu exists, so a missing menu falls through to the
			// unshifted branch below.
			if (shown != null) {
				this$0.bubblesAnimationPending = true;
				return unit;
			}
		}
		final BubbleContextMenu contextMenu2 = this$0.contextMenu;
		if (contextMenu2 != null) {
			contextMenu2.show(this.$pointToDraw, $filteredList, $theme);
		}
		// Set even if no menu was shown, so the next exit animation call will run and clear it.
		this$0.bubblesAnimationPending = true;
		return unit;
	}
}
