/*
 * Shows up to three alternative route bars and a description bar, driven by a NavigationBindings
 * model from the Koin "MAP" scope. Init inflates the layout, sends taps on the bars, the go button
 * and the settings button to model calls through companion helpers, and subscribes to three model
 * observables. A new summary list is spread across the bars. A new current summary highlights the
 * bar holding that same object and fills the description bar.
 */
package app.ui

import alternatives.NavigationBindings
import android.content.Context
import org.koin.java.KoinJavaComponent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import app.map.ViewModelRouteSummary
import app.navigation.ServiceLocator
import app.util2.InteropUtils
import com.welrira.R
import com.welrira.view.MapboxAlternativeBar
import com.welrira.view.MapboxAlternativeDescriptionBar
import com.welrira.view.MapboxAlternativesSettingsDialog

class NavigationSegment(context: Context) : ConstraintLayout(context, null) {

    private val bars: List<MapboxAlternativeBar>
    private val descriptionBar: MapboxAlternativeDescriptionBar

    val scope = KoinJavaComponent.getKoin().getScope("MAP")
    /**
     * Resolved on first use, which is the setModel call during init, so the scope must already
     * provide NavigationBindings when this view is built.
     */
    private val model: NavigationBindings by lazy { ServiceLocator.get(scope, NavigationBindings::class.java) }

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.map_mapbox_alternatives, this, true)

        // Bar order is summary order: alt_0 shows summaries[0], alt_1 shows summaries[1] and alt_2
        // shows summaries[2].
        bars = mutableListOf<MapboxAlternativeBar>().apply {
            add(findViewById<MapboxAlternativeBar>(R.id.alt_0))
            add(findViewById<MapboxAlternativeBar>(R.id.alt_1))
            add(findViewById<MapboxAlternativeBar>(R.id.alt_2))
        }

        bars.forEach { bar ->
            bar.setOnClickListener { onBarClick(this@NavigationSegment, bar) }
        }

        descriptionBar = findViewById<MapboxAlternativeDescriptionBar>(R.id.bar_description)
        descriptionBar.findViewById<View>(R.id.btn_go).setOnClickListener { onPrimaryClick(this@NavigationSegment) }
        findViewById<View>(R.id.btn_settings).setOnClickListener { onSecondaryClick(this@NavigationSegment) }
        findViewById<MapboxAlternativesSettingsDialog>(R.id.alternatives_settings).setModel(model)

        // Each callback receives the observable field itself, and the companion helpers unpack its
        // value and ignore a null value.
        InteropUtils.observeBindingNow(model.b()) { updateSummaries(this, it as ObservableField<*>) }
        InteropUtils.observeBindingNow(model.g()) { updateCurrentSummary(this, it as ObservableField<*>) }
        InteropUtils.observeBindingNow(model.p()) { updateNavigationState(it as ObservableField<*>) }
    }

    /**
     * The button that opens the alternatives settings; its visibility follows the model's flag
     * (see BindingCallback action 2). Found after the layout is inflated in init.
     */
    @JvmField
    val alternativesButton: View = findViewById(R.id.btn_settings)

    private fun updateNavigationState(field: ObservableField<*>) {
    }

    private fun setCurrentSummary(summary: ViewModelRouteSummary) {
        bars.forEach {
            // Compares by reference, so a bar becomes active only when it holds the very instance
            // passed in, not an equal copy.
            it.setActive(summary === it.routeSummary)
        }
        descriptionBar.setRouteSummary(summary)
    }

    private fun setSummaries(summaries: List<ViewModelRouteSummary>) {
        val c = bars.size
        for (i in 0 until c) {
            val bar = bars[i]
            // Example: two summaries spread over three bars fill bars 0 and 1 and set bar 2 to
            // null. Summaries past the third are not shown.
            if (i > summaries.size - 1) {
                bar.routeSummary = null
            } else {
                bar.routeSummary = summaries[i]
            }
        }
    }

    companion object {

        @JvmStatic
        fun updateSummaries(u: NavigationSegment, source: ObservableField<*>) {
            // A null list returns early and leaves the bars holding their previous summaries.
            val summaries = source.get() as List<ViewModelRouteSummary>? ?: return
            u.setSummaries(summaries)
        }

        @JvmStatic
        fun updateCurrentSummary(u: NavigationSegment, source: ObservableField<*>) {
            val summary = source.get() as ViewModelRouteSummary? ?: return
            u.setCurrentSummary(summary)
        }

        @JvmStatic
        fun onSecondaryClick(u: NavigationSegment) {
            u.model.k()
        }

        @JvmStatic
        fun onPrimaryClick(u: NavigationSegment) {
            u.model.j()
        }

        @JvmStatic
        fun onBarClick(u: NavigationSegment, bar: MapboxAlternativeBar) {
            // The non-null assertion throws if the tapped bar holds no summary, such as the third
            // bar when only two summaries exist.
            u.model.r(bar.routeSummary!!, false)
        }
    }
}
