package bubbles

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.welrira.ubi.belvador.protocol.FeedbackConfigDTO
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings
import java.text.DateFormat
import java.util.Date

/**
 * Builds one trip map bubble: the caller sets what the tapped event has (title, subtitle, time,
 * speeds), and build() lays it out in the bubble layout of the event's type, adding a feedback
 * button when the remote config allows feedback for that kind of event.
 */
class TripBubbleBuilder(val context: Context, val feedbackConfig: FeedbackConfigDTO) {
    var location: LatLng? = null
    var feedbackHandler: FeedbackHandler? = null
    var timestamp: Long? = null
    var title: String? = null
    var subtitle: String? = null
    var type: BubbleType? = null
    var speed: Long? = null
    var speedLimit: Long? = null
    var speeding: Long? = null
    var textColor: Int? = null
    var fromSpeed: Long? = null
    var toSpeed: Long? = null
    /** The partner variant the bubble's analytics events are reported under; null for the plain app. */
    var analyticsContext: app.navigation2.RouteSettings? = null

    /** Whether the remote config lets the driver send feedback on this kind of event. */
    fun feedbackAllowed(): Boolean = when (type) {
        BubbleType.ACCELERATION -> feedbackConfig.showAccelerationMiscalculation
        BubbleType.SPEEDING -> feedbackConfig.showIncorrectSpeedLimit
        BubbleType.DISTRACTION -> feedbackConfig.showDistractionMiscalculation
        null -> false
    }

    fun build(style: TTUbiTripRatingStyleSettings?): TripBubble {
        val position = location ?: LatLng(0.0, 0.0)
        val kind = type
        val root: ViewGroup = if (kind != null) {
            LayoutInflater.from(context).inflate(kind.layoutId, null, false) as ViewGroup
        } else {
            LinearLayout(context)
        }
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        content.setPadding(padding, padding, padding, padding)

        title?.let { content.addView(line(it, bold = true)) }
        subtitle?.let { content.addView(line(it)) }
        val speeds = ArrayList<String>()
        if (fromSpeed != null && toSpeed != null) speeds.add("$fromSpeed \u2192 $toSpeed km/h")
        speed?.let { speeds.add("$it km/h") }
        speedLimit?.let { speeds.add("limit $it km/h") }
        speeding?.let { speeds.add("+$it km/h") }
        if (speeds.isNotEmpty()) content.addView(line(speeds.joinToString("  ")))
        timestamp?.let { content.addView(line(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(it)))) }

        val handler = feedbackHandler
        if (handler != null && feedbackAllowed()) {
            content.addView(Button(context).apply {
                text = context.getString(android.R.string.ok)
                setOnClickListener { handler.send() }
            })
        }
        root.addView(content)
        return TripBubble(root, position, 1f, kind, analyticsContext)
    }

    private fun line(text: String, bold: Boolean = false): View = TextView(context).apply {
        this.text = text
        textColor?.let { setTextColor(it) }
        if (bold) setTypeface(typeface, Typeface.BOLD)
    }
}
