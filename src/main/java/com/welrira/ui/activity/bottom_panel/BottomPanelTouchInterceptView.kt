/*
 * Intercepts vertical drags on the bottom panel so they resize the panel's content instead of
 * reaching the child views. onInterceptTouchEvent records the start position and content height on
 * down and claims the gesture once the movement exceeds the touch slop. onTouchEvent then resizes
 * the content with each move. On release or cancel it either switches the panel's state or
 * animates the content to its expanded or collapsed height. Every change to intercepting is passed
 * on to the content view's syncPanelState. A non-null panel must be set with setBottomPanel before
 * any touch arrives.
 */
package com.welrira.ui.activity.bottom_panel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import app.bottompanel.BottomPanelRef
import app.bottompanel.BottomPanelView
import app.lannetra.ClickDispatcher
import app.core3.BottomPanelHolder
import kotlin.math.max
import kotlin.math.min
import observable2.ObservableContract

class BottomPanelTouchInterceptView<T : ObservableContract>(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(
        context,
        attributeSet
    ) {
  /**
   * Distance in pixels that a finger must move before the movement counts as a drag.
   */
  private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
  private var bottomPanel: BottomPanelRef? = null
  private var dragging = false
  /**
   * Raw screen Y, so the offset stays valid while the panel itself changes size under the finger.
   */
  private var touchStartY = 0
  /**
   * Content height when the gesture began; drag offsets are added to this value.
   */
  private var startHeight = 0

  private var touchEnabled = true

  var intercepting = false
    private set

  /**
   * Throws if no panel has been set.
   */
  private val bottomPanelOrThrow: BottomPanelRef
    get() = bottomPanel!!

  init {
    clipToOutline = true

    setOnClickListener(ClickDispatcher(this, 5))
  }

  /**
   * Stores the value before syncing, because shouldBeExpanded reads intercepting.
   */
  fun updateIntercepting(value: Boolean) {
    intercepting = value

    bottomPanelOrThrow.let { panel -> panel as BottomPanelHolder }.panel
        .let { panelView -> panelView as BottomPanelView }
        .contentView.syncPanelState()
  }

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
      // When touch is disabled, nothing is intercepted and children receive every event.
      if (!touchEnabled) {
          intercepting = false

          return false
      }

    return bottomPanelOrThrow.let {
        panel -> (panel as BottomPanelHolder).panel as BottomPanelView
    }.let { i ->
        i.onPanelTouch(event)

        event.actionMasked.let { action ->
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    updateIntercepting(true)
                    touchStartY = event.rawY.toInt()
                    startHeight = i.contentView.height
                }

                MotionEvent.ACTION_MOVE -> {
                    // Once a drag has been claimed, every later move stays with this view.
                    if (dragging) return true

                    val verticalDelta = touchStartY - event.rawY
                    val isScrolling = i.contentView.canScrollVertically(-1)

                    // verticalDelta is positive when the finger moves up. With a slop of 8, moving
                    // up 20 px on a closed panel starts a drag. Moving down 20 px starts one only
                    // if the content is already scrolled to its top or the touch is inside the
                    // header.
                    dragging =
                        (!i.isPanelOpen && verticalDelta > touchSlop) ||
                        (verticalDelta < -touchSlop && (!isScrolling || event.y < i.headerLayout.height))
                    return dragging
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    // Marks the panel unsettled, so it still counts as expanded until an animation
                    // callback settles it.
                    i.contentView.settled = false
                    dragging = false
                    updateIntercepting(false)
                }
            }
        }

      // Returning false for down and release events lets the children keep receiving them.
      false
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
              if (!touchEnabled) {
          intercepting = false

          // A disabled panel still consumes events, so they do not fall through to views behind
          // it.
          return true
      }

    return bottomPanelOrThrow.let {
        panel -> (panel as BottomPanelHolder).panel as BottomPanelView
    }.let { i ->
        i.onPanelTouch(event)

        val verticalDelta = touchStartY - event.rawY

        event.actionMasked.let { action ->
            when (action) {
                MotionEvent.ACTION_MOVE -> {
                    updateIntercepting(true)

                    if (dragging) {
                        when {
                            // Dragging down on an open panel shrinks the content; a start height
                            // of 600 with a delta of -150 requests 450, which setContentHeight
                            // then clamps.
                            i.isPanelOpen && verticalDelta < 0 -> {
                                val requestedHeight = startHeight + verticalDelta.toInt()
                                i.contentView.setContentHeight(max(requestedHeight, 0))
                            }

                            // Dragging up on a closed panel grows the content, capped here at the
                            // child's full height.
                            !i.isPanelOpen && verticalDelta > 0 -> {
                                val requestedHeight = startHeight + verticalDelta.toInt()
                                i.contentView.setContentHeight(min(requestedHeight, i.contentView.expandedContentHeight))
                            }
                            else -> {}
                        }
                    }
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    i.contentView.settled = false
                    val verticalDelta = touchStartY - event.rawY
                    updateIntercepting(false)

                    if (dragging) {
                        dragging = false

                        // The final decision is based on net upward travel alone; with a slop of
                        // 8, a net move of 5 collapses the panel and a net move of 20 expands it.
                        val shouldExpand = verticalDelta > touchSlop
                        // When the model's enabled state disagrees with the decision, the panel
                        // state is switched; otherwise only the content height is animated.
                        if (i.viewModel.enabledState.enabled != shouldExpand) {
                            BottomPanelView.applyPanelState(i, shouldExpand)
                        } else {
                            i.contentView.setExpandedState(shouldExpand)
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    i.contentView.settled = false
                    val verticalDelta = touchStartY - event.rawY
                    updateIntercepting(false)

                    if (dragging) {
                        dragging = false

                        // Same release handling as for cancel and outside events: decide the final
                        // state by net travel and either switch the panel or animate the content.
                        val shouldExpand = verticalDelta > touchSlop
                        if (i.viewModel.enabledState.enabled != shouldExpand) {
                            BottomPanelView.applyPanelState(i, shouldExpand)
                        } else {
                            i.contentView.setExpandedState(shouldExpand)
                        }
                    }
                }
            }
        }

      // Consumes every event it receives.
      true
    }
  }

  fun setTouchEnabled(value: Boolean) {
    touchEnabled = value
  }

  fun setBottomPanel(panel: BottomPanelRef?) {
    bottomPanel = panel
    // Reads the content height through bottomPanelOrThrow, so the panel passed here must be
    // non-null.
    startHeight =
        bottomPanelOrThrow.let { holder -> (holder as BottomPanelHolder).panel as BottomPanelView }.contentView.height
  }

  companion object {
    @JvmStatic
    fun <T : ObservableContract> togglePanel(touchInterceptView: BottomPanelTouchInterceptView<T>) {
        val panel = touchInterceptView.bottomPanelOrThrow
        // Computes the opposite of the panel's current open state and applies it.
        val expand = !((touchInterceptView.bottomPanelOrThrow as BottomPanelHolder).panel as BottomPanelView).isPanelOpen
        BottomPanelView.applyPanelState(
            (panel as BottomPanelHolder).panel as BottomPanelView,
            expand
        )
    }
  }

  /** Whether touches on the panel are handled ([setTouchEnabled]). */
  fun isTouchEnabled(): Boolean = touchEnabled
}
