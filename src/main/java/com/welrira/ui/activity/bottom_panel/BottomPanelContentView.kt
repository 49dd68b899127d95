/*
 * Hosts a single content view inside a vertical scroll container and sets the container's height.
 * That height is clamped between the panel's minimum content height and the smaller of the child's
 * height and a configured limit. Height changes are applied either at once through layout params
 * or by a 300 ms ValueAnimator kept on the shared animator object, so only one animation drives
 * the height at a time. Animation callbacks and the touch-intercept view update the animating and
 * settled flags. syncPanelState turns those flags into an expanded flag and passes it to the panel
 * only when it changes. bottomPanel and animator must be assigned before any height or sync method
 * runs, because both are lateinit.
 */
package com.welrira.ui.activity.bottom_panel

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import app.bottompanel.BottomPanelAnimator
import app.bottompanel.BottomPanelView
import app.bottompanel.ContentBindingHandler
import debug.DebugLog
import app.dispatch4.DispatchTask
import app.core3.BottomPanelHolder
import app.log.ReleaseLogHolder
import app.util2.InteropUtils.Companion.observeBindingNow
import app.ui.ObservableCallback
import concurrent.executors.MainThreadExecutor
import kotlin.math.max
import kotlin.math.min
import observable2.ObservableContract

class BottomPanelContentView<T : ObservableContract>(
    context: Context,
    attributeSet: AttributeSet
) : NestedScrollView(context, attributeSet), View.OnLayoutChangeListener, Animator.AnimatorListener {

  companion object {
    const val DEFAULT_STATE = 0b0
  }

  lateinit var animator: BottomPanelAnimator

  lateinit var bottomPanel: BottomPanelHolder

  private var viewModel: T? = null

  private var heightObserver: ObservableCallback? = null

  private var expandedObserver: ObservableCallback? = null

  /**
   * Null until the first sync, so the first syncPanelState call always passes a value to the
   * panel.
   */
  private var lastExpanded: Boolean? = null

  /**
   * Starts at 0, so until setContentHeightLimit is called the upper bound is 0 and every clamped
   * height falls to the panel minimum.
   */
  private var contentHeightLimit: Int = 0

  /**
   * Set to false by the touch-intercept view when a touch is released and back to true by every
   * animation callback; while false, shouldBeExpanded reports true.
   */
  var settled = true

  private var animating = false

  val notifier = MainThreadExecutor()

  /**
   * Height of the single content child, or 0 when no content has been set.
   */
  val expandedContentHeight
    get() = getChildAt(0)?.height ?: 0

  /**
   * Compares against the cached lastExpanded so repeated calls with an unchanged state do nothing.
   */
  fun syncPanelState() {
    val isExpanded = shouldBeExpanded()

    if (lastExpanded != isExpanded) {
      lastExpanded = isExpanded

      val releaseLog = ReleaseLogHolder.releaseLog
      val panelView = bottomPanel.panel as BottomPanelView
      DebugLog.debug("BPCV, uICAIC, iTE: ${panelView.touchInterceptView.intercepting}, iE: ${panelView.isPanelOpen}, iA: $animating, !aHAUOCE: ${!settled}")
      bottomPanel.panel.let { panel -> panel as BottomPanelView }
          .setBottomPanelCollapsed(isExpanded)

    }
  }

  /**
   * Sets content height for the current expanded state.
   *
   * @param expandedImmediately If true, expand/shrink immediately.
   */
  fun applyHeight(expandedImmediately: Boolean) {
    // When enabled, the target is the content height capped by the limit; for example, a child of
    // 800 with a limit of 600 gives 600. When disabled, the target is the panel minimum.
    val targetHeight = when {
      bottomPanel.panel.let { panelView -> panelView as BottomPanelView }.viewModel.enabledState.enabled -> minOf(
          expandedContentHeight,
          contentHeightLimit
      )
      else -> BottomPanelView.minContentHeight(bottomPanel.panel as BottomPanelView)
    }

    if (expandedImmediately) {
      updateLayoutParams { this.height = targetHeight }
    } else {
      animateHeight(targetHeight)
    }
  }

  fun animateHeight(height: Int) {
    val heightAnimator = animator

    // Clamps the requested height into the allowed range; with a minimum of 120, a child of 800
    // and a limit of 600, a request of 1000 becomes 600 and a request of 50 becomes 120.
    val safeHeight = max(
        BottomPanelView.minContentHeight(bottomPanel.panel as BottomPanelView),
        min(height, minOf(expandedContentHeight, contentHeightLimit)),
    )

    // Cancels the running animation before replacing it so that two animators never write the
    // height at once.
    heightAnimator.animator?.cancel()
    heightAnimator.animator = null

    // Starts from primaryContent's current height, so the animation continues from wherever a drag
    // or an earlier animation left it.
    heightAnimator.animator = ValueAnimator.ofInt(heightAnimator.primaryContent.height, safeHeight)
        .apply {
          duration = 300
          interpolator = BottomPanelAnimator.interpolator

          addUpdateListener { animation ->
            heightAnimator.primaryContent.updateLayoutParams {
              this.height = animation.animatedValue.let {
                  animatedHeight -> animatedHeight as Int
              }
            }
          }

          addListener(heightAnimator.secondaryContent)
        }
        .also {
            valueAnimator ->
          valueAnimator.start()
        }
  }

  /**
   * Subscribes to the model's count and enabled states right away and keeps both subscriptions so
   * the getters below can return them.
   */
  fun setModel(viewModel: T) {
    this.viewModel = viewModel
    heightObserver = observeBindingNow(viewModel.countState, ContentBindingHandler(this, 0))
    expandedObserver = observeBindingNow(viewModel.enabledState, ContentBindingHandler(this, 1))
  }

  fun shouldBeExpanded(): Boolean {
    val touchInterceptView = bottomPanel.panel.let {
        panelView -> panelView as BottomPanelView
    }
        .touchInterceptView
    // Any one of the four conditions makes the panel count as expanded: an ongoing touch
    // intercept, an open panel, a running animation, or a released touch not yet settled by an
    // animation callback.
    return touchInterceptView.intercepting ||
        bottomPanel.panel.let { panelView -> panelView as BottomPanelView }.isPanelOpen ||
        animating ||
        !settled
  }

  override fun onLayoutChange(
    v: View?,
    l: Int,
    t: Int,
    r: Int,
    b: Int,
    oldl: Int,
    oldt: Int,
    oldr: Int,
    oldb: Int
  ) {
    v ?: return

    // Posts the task only when the child's bounds actually changed, and the post defers the work
    // until after the current layout pass.
    if (l != oldl || t != oldt || r != oldr || b != oldb) {
      v.post(DispatchTask(12, this, v))
    }
  }

  override fun onAnimationStart(animator: Animator) {
    settled = true
    // The panel counts as expanded for as long as the animation runs; end and cancel clear this
    // flag and sync again.
    animating = true

    syncPanelState()
  }

  override fun onAnimationEnd(animator: Animator) {
    settled = true
    animating = false

    syncPanelState()
  }

  override fun onAnimationCancel(animator: Animator) {
    settled = true
    animating = false

    syncPanelState()
  }

  override fun onAnimationRepeat(animator: Animator) {
  }

  /**
   * Sets new expansion state, animates that change.
   */
  fun setExpandedState(expand: Boolean) {
    val height = when {
      expand -> min(expandedContentHeight, contentHeightLimit)
      else -> BottomPanelView.minContentHeight(bottomPanel.panel as BottomPanelView)
    }

    animateHeight(height)

    // On collapse, scrolling is reset so the content shows from its top the next time it expands.
    if (!expand) {
      scrollY = 0 // Reset scroll
    }

    syncPanelState()
  }

  /**
   * Sets content height immediately, clamped to the allowed range.
   */
  fun setContentHeight(height: Int) {
    // Uses the same clamp as animateHeight but applies the result without animation; drag handling
    // calls this on every move.
    val newHeight = max(
        BottomPanelView.minContentHeight(bottomPanel.panel as BottomPanelView),
        min(height, minOf(expandedContentHeight, contentHeightLimit)),
    )

    updateLayoutParams {
      this.height = newHeight
    }
    requestLayout()
  }

  fun setContent(view: View) {
    // Detaches this listener from the old child before removing it, so a discarded view can no
    // longer post layout tasks.
    getChildAt(0)?.removeOnLayoutChangeListener(this)
    removeAllViews()
    addView(view)
    view.addOnLayoutChangeListener(this)
  }

  fun setContentHeightLimit(heightLimit: Int) {
    contentHeightLimit = heightLimit
  }

  /** The observer of the model's enabled state set by [setModel], or null before a model is set. */
  fun getEnabledObserver(): ObservableCallback? = expandedObserver

  /** The observer of the model's count state set by [setModel], or null before a model is set. */
  fun getCountObserver(): ObservableCallback? = heightObserver

  /** The model set by [setModel], or null before one is set. */
  fun currentModel(): T? = viewModel
}
