package multipoint

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.pointlist.RoutePoint

/**
 * Fills the multi-point panel's container with one row per route point (its name, numbered from
 * the start). Once the rows are laid out, [submitPoints] reports the vertical position to scroll to:
 * the row of the next point still ahead (the second point, the first being the start).
 */
class PointsAdapter(private val context: Context, private val container: LinearLayout) {

    fun submitPoints(points: List<RoutePoint>, onReady: (Int) -> Unit) {
        container.removeAllViews()
        points.forEachIndexed { index, point ->
            val row = TextView(context)
            val name = point.getDisplayName()
            row.text = "${index + 1}. ${name ?: ""}"
            val padding = (8 * context.resources.displayMetrics.density).toInt()
            row.setPadding(padding, padding, padding, padding)
            container.addView(
                row,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        container.post {
            val target = if (container.childCount > 1) container.getChildAt(1) else container.getChildAt(0)
            onReady(target?.top ?: 0)
        }
    }
}
