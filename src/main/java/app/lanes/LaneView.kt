/*
 * A lane divider view that inflates `lane_view` into itself and keeps its inner container and line
 * image. Each setter compares against the current state first and changes the view only on a
 * difference, so repeated identical updates from the lane indicator cause no redundant
 * invalidation or layout.
 */
package app.lanes

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import pl.welrira.market.R

class LaneView(context: Context) : FrameLayout(context) {

    val container: FrameLayout
    val lineImage: ImageView

    init {
        // Inflation has to come first; if the layout lacks either id, the assertions throw during
        // construction.
        View.inflate(context, R.layout.lane_view, this)
        container = findViewById<FrameLayout>(R.id.container)!!
        lineImage = findViewById<ImageView>(R.id.line)!!
    }

    fun setLaneVisibility(visibility: Int) {
        if (super.getVisibility() != visibility) {
            super.setVisibility(visibility)
        }
    }

    fun setLine(drawable: Drawable?) {
        if (lineImage.getDrawable() != drawable) {
            lineImage.setImageDrawable(drawable)
        }
    }

    fun resizeContainer(width: Int, height: Int) {
        val params = container.layoutParams
        if (width != params.width || height != params.height) {
            val params2 = container.layoutParams
            params2.width = width
            params2.height = height
            container.layoutParams = params2
        }
    }
}
