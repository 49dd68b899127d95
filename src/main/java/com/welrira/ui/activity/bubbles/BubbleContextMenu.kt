/*
 * Shows a radial context menu of six reusable bubble views arranged on an arc around the menu's
 * centre. show centres the menu on a point, hides all bubbles and binds each supplied item to a
 * bubble's icon and click handler. It then schedules staggered scale animations 50 ms apart.
 * onLayout places the bubbles on the arc and fills the shared Viewport with bounds computed over
 * growing prefixes of the bubble list. Bubble clicks return through onDataReady, which logs them
 * and forwards them to the registered listener.
 */
package com.welrira.ui.activity.bubbles

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import org.slf4j.LoggerFactory
import app.stats.ClickHandler2
import com.welrira.R
import kotlin.math.cos
import kotlin.math.sin
import ui.animation.BubbleMenuItem
import ui.animation.BubbleView
import ui.animation.ScaleAnimator
import ui.animation.ScaleCallback
import ui.animation.ScaleRunnable
import ui.animation.Viewport

class BubbleContextMenu(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), ScaleCallback {

    /**
     * Items currently shown; the item at index n is bound to bubbles[n].
     */
    @JvmField val menuItems = ArrayList<BubbleMenuItem>()
    @JvmField val animationHelper = ScaleAnimator()

    /**
     * Fixed pool of six bubbles built in init; show indexes into it, so it can take at most six
     * items.
     */
    @JvmField val bubbles = ArrayList<BubbleView>()
    private val bubbleContainer: FrameLayout
    /**
     * Stays null until a listener is set, and until then clicks are only logged.
     */
    private var clickListener: ScaleCallback? = null
    private val distances: Viewport
    private val bubbleSize: Int
    private val menuSize: Int

    companion object {
        val logger = LoggerFactory.getLogger(BubbleContextMenu::class.java)

    }

    init {
        val resources = resources

        bubbleSize = resources.getDimensionPixelSize(R.dimen.bubble_context_menu_item_size)

        menuSize = resources.getDimensionPixelSize(R.dimen.bubble_context_menu_size)

        val v = View.inflate(getContext(), R.layout.bubble_context_menu, this) as ViewGroup

        bubbleContainer = v.findViewById(R.id.bubble_context_menu_items_container)

        // The range 0..5 is inclusive, which creates six bubbles.
        for (i in 0..5) {
            val bubbleView = BubbleView(getContext(), this)
            bubbles.add(bubbleView)
            bubbleContainer.addView(bubbleView)
        }

        distances = Viewport(menuSize.toFloat(), bubbleSize.toFloat())

        for (bubble in bubbles) {
            bubble.hide()
        }

        menuItems.clear()
    }

    private fun setCenterPosition(point: Point) {
        // Offsets by half the menu size so the point becomes the menu's centre; a point at (500,
        // 300) with a menu size of 200 places the menu at (400, 200).
        x = point.x - menuSize / 2f
        y = point.y - menuSize / 2f
    }

    override fun onDataReady(model: BubbleMenuItem?) {
        // The item must be non-null, because it is dereferenced with !! before being forwarded.
        logger.info("bubble --> click: " + model!!.name)
        clickListener?.onDataReady(model)
    }

    fun show(point: Point, menuItems: ArrayList<BubbleMenuItem>?, theme: Resources.Theme) {
        setCenterPosition(point)

        val animationHelper = animationHelper
        // Cancels pending animations first, so staggered runs left over from an earlier show
        // cannot reveal bubbles now.
        animationHelper.cancelAll()

        for (bubble in bubbles) {
            bubble.hide()
        }

        this@BubbleContextMenu.menuItems.clear()
        this@BubbleContextMenu.menuItems.clear()
        // The item list must be non-null.
        this@BubbleContextMenu.menuItems.addAll(menuItems!!)

        val itemsToAnimate = ArrayList<BubbleView>()
        var animationIndex = 0
        for ((index, menuItem) in this@BubbleContextMenu.menuItems.withIndex()) {
            val bubbleView = bubbles[index]
            bubbleView.image.setBackground(theme.resources.getDrawable(menuItem.iconRes, theme))
            bubbleView.mainContainer.setOnClickListener(ClickHandler2(16, bubbleView, menuItem))
            itemsToAnimate.add(bubbleView)
            bubbleView.mainContainer.setVisibility(View.VISIBLE)
        }

        for (item in itemsToAnimate) {
            // Each bubble starts 50 ms after the previous one: 0, 50, 100 ms and so on.
            animationHelper.handler.postDelayed(ScaleRunnable(animationHelper, item.mainContainer, 1), animationIndex * 50L)
            animationIndex++
        }
    }

    fun getBubbleContextMenuDistances(): Viewport {
        return this.distances
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            val halfMenu = menuSize / 2f

            val halfBubble = bubbleSize / 2f

            // Radius from the menu centre to each bubble centre that keeps the bubbles inside the
            // menu; a menu of 200 with bubbles of 40 gives 80.
            val i = halfMenu - halfBubble

            // Place bubbles on an arc around the menu center
            for ((index, bubble) in bubbles.withIndex()) {
                // Angles run from -80° downward in steps of 55°, giving -80, -135, -190, -245,
                // -300 and -355 degrees for the six bubbles.
                val whichSide = -90.0 + 10f + (index * -55).toDouble()
                val xCraddle = halfMenu.toDouble()
                val cosWhichSide = cos(Math.toRadians(whichSide))
                // For bubble 0, with halfMenu 100 and radius 80, cos(-80°) ≈ 0.174 gives a centre
                // x of about 113.9 and sin(-80°) ≈ -0.985 gives a centre y of about 21.2;
                // subtracting halfBubble 20 turns these into the top-left corner.
                val x = xCraddle + i * cosWhichSide
                val y = halfMenu.toDouble() + i * sin(Math.toRadians(whichSide))

                bubble.x = x.toFloat() - halfBubble
                bubble.y = y.toFloat() - halfBubble
            }

            val distances = distances
            val anim = bubbles

            val size = anim.size

            // For each end index, the bounds are reset and then taken over bubbles 0 through end
            // inclusive. minX and maxX collect y values, and minY and maxY collect x values.
            for (end in 0 until size) {
                distances.minX = Float.MAX_VALUE
                distances.minY = Float.MAX_VALUE
                distances.maxX = 0f
                distances.maxY = 0f
                if (end >= 0) {
                    var index = 0
                    do {
                        val viewBuuble = anim[index]
                        if (viewBuuble.y < distances.minX) {
                            distances.minX = viewBuuble.y
                        }

                        if (viewBuuble.x < distances.minY) {
                            distances.minY = viewBuuble.x
                        }

                        if (viewBuuble.y + distances.radius > distances.maxX) {
                            distances.maxX = viewBuuble.y + distances.radius
                        }

                        if (viewBuuble.x + distances.radius > distances.maxY) {
                            distances.maxY = viewBuuble.x + distances.radius
                        }

                        if (index != end) {
                            index++
                            continue
                        }
                        break
                    } while (true)
                }

                // Stores, for the prefix ending at end, the gap between halfSize and each minimum,
                // and any overrun of each maximum beyond halfSize, floored at 0.
                distances.itemsById[end] = distances.halfSize - distances.minX
                distances.itemsByKey[end] = distances.halfSize - distances.minY
                distances.ordered[end] = if (distances.maxX < distances.halfSize) {
                    0.0f
                } else {
                    distances.maxX - distances.halfSize
                }
                distances.lookup[end] = if (distances.maxY < distances.halfSize) {
                    0.0f
                } else {
                    distances.maxY - distances.halfSize
                }
            }
        }
    }

    fun setOnBubbleButtonClickListener(listener: ScaleCallback) {
        this.clickListener = listener
    }
}
