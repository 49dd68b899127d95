/*
 * Updates a lane-assistant progress indicator and its lane rows from an observable value, with
 * `kind` choosing how the argument is read. Kind 0 reads a float fraction into the progress, and
 * kind 1 picks the indicator colour from a boolean. Any other kind reads a list of `Lane2` and
 * lays out one left line, lane icon and right line per lane. Those rows are created lazily in
 * `helper.laneViews`, added to `helper.layout` and reused on later calls. Rows beyond the current
 * lane count are hidden with GONE rather than removed, so a longer list later can show them again.
 */
package app.lanes

import app.model.Lane2
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.google.android.material.progressindicator.LinearProgressIndicator

class LaneIndicatorUpdater(
    val host: LaneAssistantView,
    val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val p = arg as ObservableFloat
                // The fraction is scaled and truncated, so 0.456 gives progress 45 and 1.0 gives
                // 100.
                val percent = (p.get() * 100).toInt()
                (host.binding.view as LinearProgressIndicator).setProgress(percent)
            }
            1 -> {
                val active = (arg as ObservableBoolean).get()
                val color = if (active) host.secondaryColor else host.primaryColor
                (host.binding.view as LinearProgressIndicator).setIndicatorColor(color)
            }
            else -> {
                val field = arg as ObservableField<List<Lane2>>
                // A null list leaves the indicator and every row exactly as they were.
                val lanes = field.get() ?: return
                // An empty list resets progress to 0 and the colour to primary, then returns
                // before the row code, so existing lane rows are not touched.
                if (lanes.isEmpty()) {
                    val binding = host.binding
                    (binding.view as LinearProgressIndicator).setProgress(0)
                    val colors = intArrayOf(host.primaryColor)
                    (binding.view as LinearProgressIndicator).setIndicatorColor(*colors)
                    return
                }
                val helper = host.layoutHelper
                val size = lanes.size
                // Scale lane items down so that all of them fit into the available width
                var ratio = helper.availableWidth /
                    ((size + 1) * helper.iconMargin + (size * helper.iconSize + (size * 2 + 4) * helper.laneGap))
                // Ratio is available width over the full row width: (size+1) line margins, size
                // icons and (2*size+4) gaps. With width 120, 2 lanes, margin 10, icon 40 and gap 5
                // the row needs 30+80+40=150, so ratio is 0.8. Ratios of 1 or more, zero, negative
                // or NaN all fall back to 1, so items only shrink and never grow.
                if (!(0.0f < ratio) || !(ratio < 1.0f)) {
                    ratio = 1.0f
                }
                // The icon height is taken from `iconPadding`, and the line width from
                // `iconMargin`, both scaled by the same ratio and truncated to whole pixels.
                val iconWidth = (helper.iconSize * ratio).toInt()
                val iconHeight = (helper.iconPadding * ratio).toInt()
                val lineWidth = (helper.iconMargin * ratio).toInt()
                var index = 0
                for (lane in lanes) {
                    val idx = index + 1
                    val rows = helper.laneViews
                    // Indexing assumes `laneViews` already has a slot, possibly null, for every
                    // lane position.
                    if (rows[index] == null) {
                        val context = helper.context
                        val left = LaneView(context)
                        val middle = LaneItemView(context)
                        val right = LaneView(context)
                        // The triple is added to the layout in left, middle, right order, and only
                        // once, since later calls find the slot filled.
                        rows[index] = Triple(left, middle, right)
                        val layout = helper.layout
                        layout.addView(left)
                        layout.addView(middle)
                        layout.addView(right)
                    }
                    val row = rows[index]!!
                    val drawableProvider = helper.drawableProvider
                    // Only the first row shows its left line (0 is VISIBLE, 8 is GONE). Every row
                    // shows its right line, so n lanes draw n+1 lines, matching the (size+1)
                    // margins in the ratio.
                    if (index == 0) {
                        row.first.setLaneVisibility(0)
                        row.first.setLine(drawableProvider.getLineStyleDrawable(lane.left))
                        row.first.resizeContainer(lineWidth, iconHeight)
                    } else {
                        row.first.setLaneVisibility(8)
                    }
                    val mid = row.second
                    mid.setDirectionVisibility(0)
                    mid.setLaneImage(drawableProvider.getFlagDrawable(lane.getAllow()))
                    mid.setLaneDisabled(lane.isDisabled())
                    val container = mid.container
                    // Layout params are reassigned only when the size really changes, because
                    // setting them requests a new layout pass.
                    if (container.layoutParams.width != iconWidth || container.layoutParams.height != iconHeight) {
                        val params = container.layoutParams
                        params.width = iconWidth
                        params.height = iconHeight
                        container.layoutParams = params
                    }
                    row.third.setLaneVisibility(0)
                    row.third.setLine(drawableProvider.getLineStyleDrawable(lane.right))
                    row.third.resizeContainer(lineWidth, iconHeight)
                    index = idx
                }
                // When there are fewer lanes than rows, this count is positive. Otherwise it is
                // zero or negative and the loop does not run.
                val toRemove = helper.laneViews.size - lanes.size
                var k = 0
                while (k < toRemove) {
                    // Rows past the lane count must already exist, or the non-null assertion
                    // throws.
                    val row = helper.laneViews[lanes.size + k]!!
                    row.first.setVisibility(8)
                    row.second.setVisibility(8)
                    row.third.setVisibility(8)
                    k++
                }
            }
        }
    }
}
