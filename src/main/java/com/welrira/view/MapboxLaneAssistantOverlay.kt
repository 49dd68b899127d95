/*
 * Overlay that shows lane guidance: a row of lane images laid out by a lane helper, and a progress
 * bar whose fill and colour come from the model. setModel binds three observables and keeps their
 * callbacks so that unbind can detach them later. resetProgress clears the bar when the lane list
 * becomes empty.
 */
package com.welrira.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Observable
import b6.LaneAssistantModel
import com.google.android.material.progressindicator.LinearProgressIndicator
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.welrira.market.R
import app.ui.LineDrawableCache as DrawableProvider
import app.lanes.LaneLayoutHelper as LaneAssistant
import t8.bind

class MapboxLaneAssistantOverlay constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet), KoinComponent {
    /**
     * Both colours are resolved once at construction, with no theme.
     */
    private val backgroundColor = resources.getColor(R.color.navi_background, null)
    private val redColor = resources.getColor(R.color.mapbox_lane_assistant_red, null)

    /**
     * Must stay above the findViewById initializers, because Kotlin runs initializers in textual
     * order and the views exist only after inflation.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.mapbox_lane_assistant_overlay, this, true)
    }

    private val progressIndicator: LinearProgressIndicator = findViewById(R.id.lane_assistant_progress)
    /**
     * Resolved lazily from Koin when the laneAssistant initializer below first reads it, so it
     * must be registered before this view is built.
     */
    private val laneAssistantDrawableProvider: DrawableProvider by inject()
    private val laneAssistant: LaneAssistant = findViewById<LinearLayout>(R.id.lane_assistant).let {
        LaneAssistant(context, it, laneAssistantDrawableProvider)
    }

    private lateinit var model: LaneAssistantModel

    private var laneProgressCallback: Observable.OnPropertyChangedCallback? = null
    private var laneColorCallback: Observable.OnPropertyChangedCallback? = null
    private var laneListCallback: Observable.OnPropertyChangedCallback? = null

    fun setModel(model: LaneAssistantModel) {
        this.model = model

        laneProgressCallback = model.laneProgress().bind {
            // A fraction becomes a percent, so 0.37 fills 37 of the indicator's default maximum of
            // 100.
            progressIndicator.progress = (it.get() * 100).toInt()
        }
        laneColorCallback = model.laneColor().bind {
            progressIndicator.setIndicatorColor(if (it.get()) redColor else backgroundColor)
        }
        laneListCallback = model.lanes().bind {
            val lanes = it.get()
            if (lanes != null) {
                // An empty list only resets the bar, and the helper keeps its previously set
                // lanes.
                if (lanes.isEmpty()) {
                    resetProgress()
                } else {
                    laneAssistant.setLanes(lanes)
                }
            }
        }
    }

    /**
     * Before setModel, all callbacks are still null, so the lateinit model is never read.
     */
    fun unbind() {
        laneProgressCallback?.let { model.laneProgress().removeOnPropertyChangedCallback(it) }
        laneColorCallback?.let { model.laneColor().removeOnPropertyChangedCallback(it) }
        laneListCallback?.let { model.lanes().removeOnPropertyChangedCallback(it) }
    }

    fun resetProgress() {
        progressIndicator.progress = 0
        progressIndicator.setIndicatorColor(backgroundColor)
    }

    fun setAvailableWidth(width: Int) {
        laneAssistant.setAvailableWidth(width)
    }
}
