package bubbles

import android.content.Context
import android.view.View
import com.welrira.ubi.belvador.protocol.AppConfigDTO
import com.welrira.ubi.belvador.protocol.FeedbackConfigDTO
import com.welrira.ubi.belvador.protocol.TTUbiTripRatingStyleSettings

/**
 * Makes the trip map bubbles: builders for the current feedback config, in the current rating
 * style.
 */
class BubbleFactoryImpl(
    val configStore: BubbleConfigSource,
    val styleProvider: BubbleStyleProvider,
    val builderFactory: (Context, FeedbackConfigDTO) -> TripBubbleBuilder = ::TripBubbleBuilder,
) : BubbleFactory {

    /** The remote config the feedback options come from. */
    fun interface BubbleConfigSource {
        fun currentConfig(): AppConfigDTO?
    }

    /** The rating style the bubbles are drawn in. */
    fun interface BubbleStyleProvider {
        fun currentStyle(): TTUbiTripRatingStyleSettings?
    }

    companion object {
        /** Behaviours before a braking that explain it (the bubble then names the reason). */
        @JvmField val BRAKING_BEHAVIOURS: Set<String> = setOf("TRAFFIC_JAM", "STOP", "TURN", "ROUNDABOUT")

        /** Behaviours after an acceleration that explain it. */
        @JvmField val ACCELERATION_BEHAVIOURS: Set<String> = setOf("START", "OVERTAKING", "MERGING")

        /** Measures the bubble's view at its natural size, so it can be placed before layout. */
        @JvmStatic
        fun measure(bubble: TripBubble) {
            val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            bubble.view.measure(unspecified, unspecified)
        }

        /**
         * The label for count events in the Polish plural forms (one, few, many); null for none.
         * For example 1 gives one, 3 or 22 give few, 5 or 12 give many.
         */
        @JvmStatic
        fun pluralText(context: Context, count: Int, one: Int, few: Int, many: Int): String? {
            if (count <= 0) return null
            val lastTwo = count % 100
            val last = count % 10
            val res = when {
                count == 1 -> one
                last in 2..4 && lastTwo !in 12..14 -> few
                else -> many
            }
            return context.getString(res)
        }
    }
}
