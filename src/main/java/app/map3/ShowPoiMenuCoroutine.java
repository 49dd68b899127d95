/*
 * Background step of the point-of-interest menu, launched by showPoiContextMenu. It always starts
 * from mapItems, drops only what shouldHideItem rejects and makes the tapped coordinate the
 * selection. It raises the anchor by half a drawable's height, then computes the fit and hands off
 * to ShowBubbleMenuCoroutine on the main dispatcher, as the map variant does.
 */
package app.map3;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import ui.animation.BubbleMenuItem;

import com.welrira.ui.activity.bubbles.BubbleContextMenu;

import geo.Point2;

import java.util.ArrayList;
import java.util.Iterator;

import app.cache.scope.NcsScope;

public final class ShowPoiMenuCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final MapContextMenuPresenter this$0;
	public final Point2 $threshold;
	public final Point $point;
	public final BubbleContextMenu $mapContextMenu;
	public final Resources.Theme $theme;

	public ShowPoiMenuCoroutine(final MapContextMenuPresenter mapContextMenuPresenter, final Point2 threshold, final Point point, final BubbleContextMenu mapContextMenu, final Resources.Theme theme, final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.this$0 = mapContextMenuPresenter;
		this.$threshold = threshold;
		this.$point = point;
		this.$mapContextMenu = mapContextMenu;
		this.$theme = theme;
	}

	@Override
	public final Object invoke(final Object o, final Object o1) {
		final NcsScope ncsScope = (NcsScope) o;
		final ShowPoiMenuCoroutine coroutine = (ShowPoiMenuCoroutine) create(ncsScope, (kotlin.coroutines.Continuation) o1);
		final kotlin.Unit unit = kotlin.Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
		return new ShowPoiMenuCoroutine(this.this$0, this.$threshold, this.$point, this.$mapContextMenu, this.$theme, continuation);
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(o);
		final org.slf4j.Logger log = MapContextMenuPresenter.LOG;
		final MapContextMenuPresenter this$0 = this.this$0;
		this$0.getClass();
		final ArrayList list = new ArrayList<>();
		// Unlike the map variant, no route item sets and no ADD_POI rule apply here.
		final Iterator iterator = MapContextMenuPresenter.mapItems.iterator();
		while (iterator.hasNext()) {
			final Object bubbleMenuItem = iterator.next();
			if (!this$0.shouldHideItem((BubbleMenuItem) bubbleMenuItem)) {
				list.add(bubbleMenuItem);
			}
		}
		// A null waypoint always takes the coordinate branch, so selectedPoi and pendingPoi become
		// the same new Waypoint at $threshold, and any earlier pending one is replaced.
		this$0.selectedPoi = MapContextMenuPresenter.resolveSelectedPoi(this$0, null, this.$threshold);
		final Point point = new Point(this.$point);
		this$0.preferences.getClass();
		// The point is raised by half the drawable's intrinsic height with integer division: a
		// height of 49 raises it by 24, so a y of 600 becomes 576. A missing drawable leaves the
		// point as tapped.
		final Drawable drawable = this$0.context.getDrawable(2131231059);
		if (drawable != null) {
			point.y -= drawable.getIntrinsicHeight() / 2;
		}
		// Overflow and shift are computed from the raised point, and ShowBubbleMenuCoroutine draws
		// at that raised point when the menu fits.
		final Point offset = MapContextMenuPresenter.computeMenuPosition(this$0, point, this.$mapContextMenu, list);
		final Point menuPosition = MapContextMenuPresenter.computeAnchorOffset(this$0, point, offset);
		this$0.getClass();
		NcsScope.launchInScope$default(this$0, kotlinx.coroutines.Dispatchers.getMain(), new ShowBubbleMenuCoroutine(this$0, menuPosition, point, list, this.$theme, offset, null), 2);
		return kotlin.Unit.INSTANCE;
	}
}
