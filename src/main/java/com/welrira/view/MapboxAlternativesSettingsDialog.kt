/*
 * Hosts a route-alternatives settings panel that inflates its layout and routes clicks on the
 * close button, the reset button, the panel itself and the toll-roads checkbox to
 * ModelClickListener instances with indices 0 to 3. setModel stores the NavigationBindings and
 * hands four of its observables to InteropUtils.observeBindingNow with DialogBindingCallback
 * instances. The companion's static functions apply an observable's value to the panel. For a
 * route type they check and bold the matching radio button, and for a toll-roads flag they set the
 * checkbox state.
 */
package com.welrira.view

import alternatives.NavigationBindings
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.util2.InteropUtils
import com.google.android.material.radiobutton.MaterialRadioButton
import com.welrira.R
import pairs.AuthInterceptor
import app.ui.DialogBindingCallback
import app.ui.ModelClickListener

class MapboxAlternativesSettingsDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Null until setModel runs. It is a JvmField so Java callers read it directly.
     */
    @JvmField
    var viewModel: NavigationBindings? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.viewmodel_ribbon_mapbox_settings, this, true)
        findViewById<View>(R.id.menu_close).setOnClickListener(ModelClickListener(this, 0))
        findViewById<View>(R.id.reset_to_factory_settings_button).setOnClickListener(
            ModelClickListener(this, 1))
        setOnClickListener(ModelClickListener(this, 2))
        findViewById<View>(R.id.settings_show_route_via_toll_roads).setOnClickListener(
            ModelClickListener(this, 3))
    }

    /**
     * A button matches only when its displayed text equals the route type's label exactly. If no
     * text matches, every button ends up unchecked with the regular typeface. Each child is cast
     * to MaterialRadioButton, so any other child type throws ClassCastException.
     */
    private fun setCurrentRouteType(currentRouteType: AuthInterceptor) {
        val portraitGroup = findViewById<LinearLayout>(R.id.alternatives_radio_group)
        for (i in 0 until portraitGroup.childCount) {
            val checkbox = portraitGroup.getChildAt(i) as MaterialRadioButton
            checkbox.isChecked = checkbox.text == currentRouteType.label
            checkbox.typeface =
                if (checkbox.text == currentRouteType.label) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // The portrait group is always updated. The landscape group is looked up and updated only
        // when the orientation is not portrait.
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            val landscapeGroup = findViewById<LinearLayout>(R.id.alternatives_radio_group_landscape)
            for (i in 0 until landscapeGroup.childCount) {
                val checkbox = landscapeGroup.getChildAt(i) as MaterialRadioButton
                checkbox.isChecked = checkbox.text == currentRouteType.label
                checkbox.typeface =
                    if (checkbox.text == currentRouteType.label) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }

    private fun setTollRoads(tollRoads: Boolean) {
        // The boolean maps to the checked or unchecked state only, so this never sets the
        // indeterminate state.
        findViewById<com.google.android.material.checkbox.MaterialCheckBox>(R.id.settings_show_route_via_toll_roads).checkedState =
            if (tollRoads) com.google.android.material.checkbox.MaterialCheckBox.STATE_CHECKED else com.google.android.material.checkbox.MaterialCheckBox.STATE_UNCHECKED
    }

    /**
     * Each call replaces viewModel and registers a new set of callbacks on the given model's
     * observables.
     */
    fun setModel(model: NavigationBindings) {
        viewModel = model
        InteropUtils.observeBindingNow(model.tollRoads(), DialogBindingCallback(this, 0))
        InteropUtils.observeBindingNow(model.routeType(), DialogBindingCallback(this, 1))
        InteropUtils.observeBindingNow(model.closeRequest(), DialogBindingCallback(this, 2))
        InteropUtils.observeBindingNow(model.drivingSide(), DialogBindingCallback(this, 3))
    }

    companion object {
        /** Binding of the chosen alternative (route type): same as [onRouteTypeChanged]. */
        @JvmStatic
        fun bindAlternatives(dialog: MapboxAlternativesSettingsDialog, observable: ObservableField<*>) {
            onRouteTypeChanged(dialog, observable)
        }

        /** Binding of the toll-roads switch: same as [onTollRoadsChanged]. */
        @JvmStatic
        fun bindVisibility(dialog: MapboxAlternativesSettingsDialog, observable: ObservableBoolean) {
            onTollRoadsChanged(dialog, observable)
        }

        @JvmStatic
        fun onTollRoadsChanged(dialog: MapboxAlternativesSettingsDialog, observable: ObservableBoolean) {
            dialog.setTollRoads(observable.get())
        }

        /**
         * The value is cast unchecked to AuthInterceptor?. A non-null value of another type
         * throws, and null leaves the radio buttons as they were.
         */
        @JvmStatic
        fun onRouteTypeChanged(dialog: MapboxAlternativesSettingsDialog, observable: ObservableField<*>) {
            val routeType = observable.get() as AuthInterceptor?
            if (routeType != null) {
                dialog.setCurrentRouteType(routeType)
            }
        }
    }
}
