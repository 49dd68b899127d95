/*
 * Drives a segmented row of four navigation view options in a LinearLayout and serves as its own
 * selection controller. Each option child is tagged with its index plus one. Selections reach the
 * listener as that tag, and setVisibleTypes shows only the children whose tag matches a given type
 * identifier. The selected child stretches over the free width and shows its label, while the
 * others wrap their content with the label hidden.
 */
package app.settings.servicetime

import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.support.ArrayIterator as TypeSetIterator
import app.model.RouteType as ViewMode
import app.model.RouteTypeList as ViewModes
import app.ui.OnSelectionListener as SegmentController
import app.ui.SelectableGroup as SegmentedGroup
import com.welrira.R

class ToggleGroupRow(group: LinearLayout) : SegmentedGroup(group), SegmentController {
    val visibleTypes = SparseBooleanArray()

    var listener: Any? = null
    var selectedPosition = -1

    init {
        addOption(0, R.string.TURN_BY_TURN_OPTION_DURING_NAVIGATION, R.drawable.ic_path_group_turn)
        addOption(1, R.string.LANDMARKS_OPTION_DURING_NAVIGATION, R.drawable.ic_path_landmark)
        addOption(2, R.string.SCHEMA_MODE_3D_OPTION_DURING_NAVIGATION, R.drawable.ic_path_3d)
        addOption(3, R.string.SCHEMA_MODE_MAP_OPTION_DURING_NAVIGATION, R.drawable.ic_path_map)

        // These tags assume addOption appended the four children in order. Listeners and
        // setVisibleTypes compare tags, not child positions.
        group.getChildAt(0).tag = 1
        group.getChildAt(1).tag = 2
        group.getChildAt(2).tag = 3
        group.getChildAt(3).tag = 4

        controller = this
    }

    override fun getSelectedIndex(): Int {
        return selectedPosition
    }

    override fun onIndexSelected(currentSelected: Int) {
        // Turns a child position into its tag, so selecting position 2 reports 3. With no listener
        // the selection is dropped, and a listener of any other type throws on the cast.
        val selectedIndex = container.getChildAt(currentSelected).tag as Int
        val listener = listener
        if (listener != null) {
            (listener as OptionSelectionListener).onOptionSelected(selectedIndex)
        }
    }

    override fun applySelection(selected: Int) {
        selectedPosition = selected
    }

    override fun setItemSelected(item: View, selected: Boolean) {
        val layoutParams = item.layoutParams

        if (layoutParams is LinearLayout.LayoutParams) {
            // Copies the old margins into new params and then copies gravity separately, since
            // this constructor does not carry it. Assigning the new params makes the change take
            // effect.
            val params = LinearLayout.LayoutParams(layoutParams as ViewGroup.MarginLayoutParams)
            params.gravity = layoutParams.gravity

            if (selected) {
                params.weight = 1.0f
                params.width = 0
            } else {
                params.weight = 0.0f
                // -2 is WRAP_CONTENT.
                params.width = -2
            }

            item.layoutParams = params
            item.findViewById<TextView>(R.id.road_path_option_text).visibility = if (selected) 0 else 8
        }

        item.isSelected = selected
    }

    fun setVisibleTypes(types: ViewModes) {
        visibleTypes.clear()
        val iterator = TypeSetIterator(types)
        while (iterator.hasNext()) {
            visibleTypes.put((iterator.next() as ViewMode).identifier, true)
        }

        val group = container!!
        val childCount = group.childCount
        for (i in 0 until childCount) {
            val child = group.getChildAt(i)
            // SparseBooleanArray returns false for a missing key, so a child whose tag is absent
            // from types is hidden. With identifiers 1 and 4, only the first and last options stay
            // visible.
            val tag = child.tag as Int?
            if (visibleTypes.get(tag!!)) {
                child.visibility = 0
            } else {
                child.visibility = 8
            }
        }
    }
}
