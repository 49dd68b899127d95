/*
 * Runs the staggered bubble animation after a menu has been shown. MapContextMenuPresenter sets
 * bubblesAnimationPending after showing the menu. When this coroutine body finds that flag set and
 * a menu present, it cancels earlier runs, disables clicks on every bubble and posts one
 * ScaleRunnable per bubble. It then clears the flag so the same show is not animated twice.
 */
package app.map3;

import android.widget.RelativeLayout;

import ui.animation.BubbleView;
import ui.animation.ScaleAnimator;
import ui.animation.ScaleRunnable;

import com.welrira.ui.activity.bubbles.BubbleContextMenu;

import java.util.ArrayList;

import app.cache.scope.NcsScope;

public final class BubbleEntranceAnimation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final MapContextMenuPresenter this$0;

	public BubbleEntranceAnimation(final MapContextMenuPresenter mapContextMenuPresenter, final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.this$0 = mapContextMenuPresenter;
	}

	@Override
	public final Object invoke(final Object o, final Object o1) {
		final NcsScope ncsScope = (NcsScope) o;
		// Builds a fresh instance through create and runs its body at once with Unit; the body
		// never suspends, so invoke always returns Unit.
		final BubbleEntranceAnimation animation = (BubbleEntranceAnimation) create(ncsScope, (kotlin.coroutines.Continuation) o1);
		final kotlin.Unit unit = kotlin.Unit.INSTANCE;
		animation.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
		return new BubbleEntranceAnimation(this.this$0, continuation);
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(o);
		final MapContextMenuPresenter this$0 = this.this$0;
		if (this$0.bubblesAnimationPending) {
			final BubbleContextMenu contextMenu = this$0.contextMenu;
			if (contextMenu != null) {
				final ScaleAnimator animationHelper = contextMenu.animationHelper;
				// Drops runnables still queued from an earlier run so they cannot interleave with
				// the ones posted below.
				animationHelper.cancelAll();
				final ArrayList<BubbleView> list = new ArrayList<BubbleView>();
				// Walks indexes from the last menu item down to 0, so the last bubble starts
				// first; with three items the order is index 2, then 1, then 0.
				for (int i = contextMenu.menuItems.size() - 1; -1 < i; --i) {
					final BubbleView bubbleView = (BubbleView) contextMenu.bubbles.get(i);
					bubbleView.view.setClickable(false);
					list.add(bubbleView);
				}
				int n = 0;
				for (final BubbleView bubbleView2 : list) {
					final RelativeLayout mainContainer = bubbleView2.getMainContainer();
					// Each start is 50 ms after the previous one: the first bubble in the list at
					// 0 ms, the second at 50 ms, the third at 100 ms.
					animationHelper.handler.postDelayed(new ScaleRunnable(animationHelper, mainContainer, 0), n * 50L);
					++n;
				}
			}
			// Cleared even when contextMenu is null, so a pending animation is dropped rather than
			// kept for a later menu.
			this$0.bubblesAnimationPending = false;
		}
		return kotlin.Unit.INSTANCE;
	}
}
