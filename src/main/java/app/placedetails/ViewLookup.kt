/*
 * Looks up one child view of a PlaceDetailsView chosen by a fixed index, exposing the lookup as a
 * no-argument function so the caller decides when it runs. Each invoke calls findViewById on host
 * again rather than keeping a result.
 */
package app.placedetails

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.welrira.view.NaviTextView
import pl.welrira.market.R

/**
 * Resolves one child view of [host], selected by [index].
 */
class ViewLookup(
    val host: PlaceDetailsView,
    val index: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // The type argument only narrows the call's declared type, since the result is returned as
        // Any?. A missing id yields null for every index except 17. Any index outside 0 to 22,
        // negative ones included, resolves to the secondary action label.
        return when (index) {
            0 -> host.findViewById<TextView>(R.id.actions_bar_layout)
            1 -> host.findViewById<ListView>(R.id.details_content_list)
            2 -> host.findViewById<NaviTextView>(R.id.details_navigate_button)
            3 -> host.findViewById<NaviTextView>(R.id.details_navigate_back_button)
            4 -> host.findViewById<View>(R.id.place_details_disable_overlay)
            5 -> host.findViewById<FrameLayout>(R.id.details_overlay)
            6 -> host.findViewById<TextView>(R.id.activity_main_screen)
            7 -> host.findViewById<ViewGroup>(R.id.details_bottom_content)
            8 -> host.findViewById<ViewGroup>(R.id.details_action_stub)
            9 -> host.findViewById<View>(R.id.details_header)
            10 -> host.findViewById<TextView>(R.id.details_header_secondary_action)
            11 -> host.findViewById<ProgressBar>(R.id.details_header_progress)
            12 -> host.findViewById<View>(R.id.haze_view_places_details)
            13 -> host.findViewById<TextView>(R.id.details_content_empty)
            14 -> host.findViewById<TextView>(R.id.details_content_error)
            15 -> host.findViewById<TextView>(R.id.details_bottom_content_scroller)
            16 -> host.findViewById<TextView>(R.id.sos_details_button)
            // Index 17 is found as a View and then cast, so a view of another class, or no view at
            // all, throws instead of returning null.
            17 -> host.findViewById<View>(R.id.details_header_back_button) as AppCompatTextView
            18 -> host.findViewById<ImageView>(R.id.trip_details_header_back_button)
            19 -> host.findViewById<View>(R.id.details_header_button_layout)
            20 -> host.findViewById<TextView>(R.id.details_header_button_text_label)
            21 -> host.findViewById<TextView>(R.id.details_header_button_icon_label)
            22 -> host.findViewById<TextView>(R.id.details_header_main_action_label)
            else -> host.findViewById<TextView>(R.id.details_header_secondary_action_label)
        }
    }
}
