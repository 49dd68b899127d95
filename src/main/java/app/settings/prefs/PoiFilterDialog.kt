/*
 * A dialog that lists POI groups, each with its own switch, under a header switch that turns all
 * of them on or off. onCreateDialog needs filters and preference to be set. It builds one row per
 * entry in filters.list, showing an icon resolved through iconLoader, the group name and the
 * entry's enabled state. It wires the switches through SwitchAllListener so the header and the
 * rows stay in step. The action button gets a ClickHandler2 that receives the row container and
 * this dialog.
 */
package app.settings.prefs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.stats.ClickHandler2
import app.ui.StyledAlertBuilder
import app.ui2.DrawableResolver
import com.welrira.settings.PoiOnTripPreference
import com.welrira.ui.activity.menus.settings.communicates_freq.NaviSwitchView
import com.welrira.view.NaviTextView
import pl.welrira.market.R

class PoiFilterDialog : DialogFragment() {

    var title: String? = null
    var filters: PoiGroupsData? = null
    var preference: PoiOnTripPreference? = null

    /**
     * The resolver is created on first use and shared by all rows; SYNCHRONIZED ensures it is
     * created only once, even if several threads access it.
     */
    val iconLoader: Lazy<DrawableResolver> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ServiceProvider(this).invoke()
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return StyledAlertBuilder.of(context).apply {
            // Without groups or a preference there is nothing to show, so the dialog dismisses
            // itself and returns an empty dialog.
            if (this@PoiFilterDialog.filters == null || preference == null) {
                this@PoiFilterDialog.dismiss()
                return this.create()
            }

            val inflater = this@PoiFilterDialog.activity?.layoutInflater

            if (inflater != null) {
                val layout = inflater.inflate(R.layout.settings_list_poi_categories, null) ?: return this.create()
                // show title if was set
                layout.findViewById<NaviTextView>(R.id.title).apply {
                    val title = this@PoiFilterDialog.title
                    if (title != null) {
                        visibility = View.VISIBLE
                        setText(title)
                    } else {
                        visibility = View.GONE
                    }
                }

                val container = layout.findViewById<LinearLayout>(R.id.listContainer)
                val headerView = layout.findViewById<LinearLayout>(R.id.headerView)
                    .findViewById<NaviSwitchView>(R.id.switcher)
                // The header uses mode 0: clicking it copies its checked state to every row
                // switch.
                headerView.setOnClickListener(SwitchAllListener(container, headerView, 0))

                layout.findViewById<Button>(R.id.action_button).setOnClickListener(
                    ClickHandler2(
                        12,
                        container,
                        this@PoiFilterDialog
                    )
                )

                // The container is cleared first so that building the dialog again does not add
                // duplicate rows.
                container.removeAllViews()
                // Starts as true and becomes false at the first disabled entry; an empty list
                // leaves the header checked.
                var isAllSwitchedOn: Boolean = true

                filters!!.list.forEach {
                    val subView = requireActivity().layoutInflater
                        .inflate(R.layout.settings_poi_category_item, null)

                    subView.findViewById<ImageView>(R.id.imageView).apply {
                        // When no key is found for the icon id, the image is hidden instead of
                        // leaving an empty slot.
                        val key = iconLoader.value.getKey(it.poiGroup.iconId)
                        if (key !=null) {
                            setImageDrawable(iconLoader.value.getDrawable(key))
                            visibility = View.VISIBLE
                        } else {
                            visibility = View.GONE
                        }
                    }

                    val switcher = subView.findViewById<NaviSwitchView>(R.id.switcher)
                    // The switch's drawables are brought to their current state before the initial
                    // checked value is applied. Animation is switched on only afterwards, at the
                    // end of the row setup.
                    switcher.jumpDrawablesToCurrentState()
                    switcher.setText(it.poiGroup.groupName)
                    val value = it.enabled
                    switcher.isChecked = value
                    // The filter entry is kept on the switch itself, so each row carries the group
                    // it represents.
                    switcher.tag = it
                    container.addView(subView)
                    // Each row switch uses mode 1: clicking it recomputes the header from the
                    // states of all rows.
                    switcher.setOnClickListener(
                        SwitchAllListener(
                            container,
                            headerView,
                            1
                        )
                    )
                    if (!value) {
                        isAllSwitchedOn = false
                    }
                    switcher.setSwitchAnimationEnabled(true)
                }

                headerView.jumpDrawablesToCurrentState()
                // The header starts checked only when every entry is enabled.
                headerView.isChecked = isAllSwitchedOn
                headerView.setSwitchAnimationEnabled(true)
                setView(layout)
                return this.create()
            }

            // When the activity has no inflater, the dialog is returned without a content view.
            return this.create()
        }.create()
    }

    // Names used by the preference click handler.
    var dialogTitle: String?
        get() = title
        set(v) { title = v }
    var groupProvider: PoiGroupsData?
        get() = filters
        set(v) { filters = v }
    var listener: PoiOnTripPreference?
        get() = preference
        set(v) { preference = v }
}
