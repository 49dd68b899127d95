/*
 * A bar showing one alternative route's summary (label, distance, time and public transport lines)
 * in an active or inactive colour scheme. Assigning routeSummary fills the inflated layout and
 * shows the bar; setActive swaps the text colours and backgrounds. Requiring API 23 matches the
 * Context.getColor calls.
 */
package com.welrira.view

import app.map.ViewModelRouteSummary
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import com.welrira.R

@RequiresApi(Build.VERSION_CODES.M)
class MapboxAlternativeBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_mapbox_alternative_bar, this, true)
    }

    var routeSummary: ViewModelRouteSummary? = null
        set(summary) {
            // Null hides the bar and returns before storing, so the field keeps the previous
            // summary.
            if (summary == null) {
                visibility = View.GONE
                return
            }
            field = summary
            val currentSummary = summary
            val publicTransport = currentSummary.routePrice
            val name = currentSummary.routeType
            val remoteDarkBg = findViewById<View>(R.id.alternativeShadowDarkView)

            // The dark shadow view is shown only when the route has a price.
            remoteDarkBg.visibility = if (publicTransport == null) View.INVISIBLE else View.VISIBLE

            val routeLabelView = findViewById<NaviTextView>(R.id.alternativeRouteLabelView)
            // A missing label stays INVISIBLE and keeps its space, while a missing lines value
            // removes the progress bar with GONE.
            routeLabelView.visibility = if (name != null) View.VISIBLE else View.INVISIBLE
            val progressBar = findViewById<View>(R.id.alternativeProgressBar)
            progressBar.visibility = if (currentSummary.publicTransportLines != null) View.VISIBLE else View.GONE
            // Null values are written as they are, leaving those text views empty.
            routeLabelView.text = name

            val dstText = currentSummary.routeDistance
            findViewById<NaviTextView>(R.id.alternativeRouteDstView).text = dstText

            val time = currentSummary.routeTime
            findViewById<NaviTextView>(R.id.alternativeRouteTimeView).text = time

            val publicTransportLines = currentSummary.publicTransportLines
            findViewById<NaviTextView>(R.id.alternativeRouteLinesView).text = publicTransportLines

            visibility = View.VISIBLE
        }

    fun setActive(active: Boolean) {
        // The chosen colour goes to all five text views, the ETA subtitle included, which the
        // summary setter does not fill.
        val textColor = if (active) context.getColor(R.color.mapbox_alternative_text_active) else context.getColor(R.color.mapbox_alternative_text_inactive)
        val backId = if (active) context.getDrawable(R.drawable.alternative_background_active) else context.getDrawable(R.drawable.alternative_background_inactive)
        val iconBackground = if (active) context.getDrawable(R.drawable.alternative_darkview_active) else context.getDrawable(R.drawable.alternative_darkview_inactive)

        findViewById<NaviTextView>(R.id.alternativeRouteLabelView).setTextColor(textColor)
        findViewById<NaviTextView>(R.id.alternativeRouteDstView).setTextColor(textColor)
        findViewById<NaviTextView>(R.id.alternativeRouteTimeView).setTextColor(textColor)
        findViewById<NaviTextView>(R.id.alternativeRouteEtaSubtitleView).setTextColor(textColor)
        findViewById<NaviTextView>(R.id.alternativeRouteLinesView).setTextColor(textColor)

        val background = findViewById<View>(R.id.alternativeRouteBackgroundView)
        background.background = backId
        // The same padding is applied in both states, each time the background is replaced.
        resources.getDimensionPixelSize(R.dimen.alternative_icon_inside_margin).let {
            background.setPadding(it, it, it, it)
        }

        // Only the shadow's drawable changes here; its visibility is left to the routeSummary
        // setter.
        findViewById<View>(R.id.alternativeShadowDarkView).background = iconBackground
    }

}
