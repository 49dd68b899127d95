/*
 * Overlay that shows up to three route alternatives as tappable bars, plus a description bar for
 * the current route and a settings button. setModel binds the model's summary list, current
 * summary and settings visibility to these views. Every tap forwards to the model, so setModel
 * must run before any tap, because model is lateinit.
 */
package com.welrira.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.map.ViewModelRouteSummary as RouteSummary
import com.welrira.ui.activity.map.mvvm.AlternativesModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import pl.welrira.market.R
import t8.bind

@ExperimentalCoroutinesApi
class MapboxAlternativesOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val alternativeBars: MutableList<MapboxAlternativeBar> = ArrayList()
    private val descriptionBar: MapboxAlternativeDescriptionBar
    private val settingsButton: View

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.mapbox_alternatives_overlay, this, true)

        // Bar order matches summary order: bar i shows summaries[i].
        alternativeBars.add(findViewById(R.id.alternative_bar_0))
        alternativeBars.add(findViewById(R.id.alternative_bar_1))
        alternativeBars.add(findViewById(R.id.alternative_bar_2))

        for (alternativeBar in alternativeBars) {
            // The tap expects the bar to hold a summary, because routeSummary is read with !!.
            alternativeBar.setOnClickListener {
                model.select(alternativeBar.routeSummary!!)
            }
        }

        descriptionBar = findViewById(R.id.alternatives_bottom_bar)
        descriptionBar.findViewById<View>(R.id.show_routes_button).setOnClickListener {
            model.showRoutes()
        }

        settingsButton = findViewById(R.id.alternatives_settings_button)
        settingsButton.setOnClickListener {
            model.openSettings()
        }
    }

    private lateinit var model: AlternativesModel

    companion object {
        /** A tap on one alternative bar selects its route (the same as the bars' own listeners). */
        @JvmStatic
        fun onAlternativeClick(panel: MapboxAlternativesOverlay, bar: MapboxAlternativeBar) {
            panel.model.select(bar.routeSummary!!)
        }
    }

    private fun setCurrentSummary(routeSummary: RouteSummary?) {
        for (bar in alternativeBars) {
            // Compared by identity, so a bar is active only if it holds the very object given as
            // the current summary, not merely an equal one.
            bar.setActive(routeSummary === bar.routeSummary)
        }
        if (routeSummary != null) descriptionBar.setRouteSummary(routeSummary)
    }

    /**
     * With two summaries, bars 0 and 1 receive them, bar 2 is set to null and the loop stops.
     */
    private fun setSummaries(summaries: List<RouteSummary>) {
        val size = alternativeBars.size
        for (i in 0 until size) {
            val alternativeBar = alternativeBars[i]
            val summaryIndex = i
            if (summaryIndex > summaries.size - 1) {
                alternativeBar.routeSummary = null
                break
            }
            alternativeBar.routeSummary = summaries[summaryIndex]
        }
    }

    fun setModel(model: AlternativesModel) {
        this.model = model

        // The settings dialog lives in this overlay's inflated layout and shares the same model.
        findViewById<MapboxAlternativesSettingsDialog>(R.id.alternatives_settings_dialog).setModel(model)

        // Null values are ignored, so the bars and the description keep their previous content.
        model.summaries().bind {
            val value = it.get()
            if (value != null) {
                setSummaries(value)
            }
        }

        model.currentSummary().bind {
            val value = it.get()
            if (value != null) {
                setCurrentSummary(value)
            }
        }

        model.settingsVisible().bind {
            settingsButton.visibility = if (it.get()) View.VISIBLE else View.GONE
        }
    }
}
