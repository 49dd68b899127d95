/*
 * Builds a bubble from an inflated layout, gives its image an elevation taken from resources, and
 * starts with the main container hidden. Calling hide hides the container again, scales it to
 * zero, marks it unclickable and removes its click listener.
 */
package ui.animation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.welrira.R
import com.welrira.ui.activity.bubbles.BubbleContextMenu

class BubbleView(context: Context, val menu: BubbleContextMenu) : RelativeLayout(context) {
    var mainContainer: RelativeLayout
    var image: View

    /**
     * Runs before the view property below is initialized, because initializers run in declaration
     * order, so view gets the container found here.
     */
    init {
        // Inflating with this as root attaches the layout's children to this view and returns it,
        // so the lookups below search those children.
        val view: ViewGroup = View.inflate(this.context, R.layout.bubble_view_content, this) as ViewGroup

        // The !! throws if either id is missing from the layout.
        mainContainer = view.findViewById<RelativeLayout>(R.id.bubbleViewMainContainer)!!
        image = view.findViewById<View>(R.id.bubbleViewImage)!!

        // getDimensionPixelSize rounds the dimension to whole pixels before it becomes the float
        // elevation.
        image.elevation = context.resources.getDimensionPixelSize(R.dimen.bubbleViewElevation).toFloat()
        mainContainer.visibility = INVISIBLE
    }

    /** The bubble's main container, as Java callers read it (set once, after the layout is inflated). */
    @JvmField val view: RelativeLayout = mainContainer

    /**
     * Both axes get the same value, so the container keeps its proportions.
     */
    private fun setScale(value: Float) {
        mainContainer.scaleX = value
        mainContainer.scaleY = value
    }

    fun hide() {
        mainContainer.isClickable = false
        mainContainer.visibility = INVISIBLE
        setScale(0f)
        mainContainer.setOnClickListener(null)
    }
}
