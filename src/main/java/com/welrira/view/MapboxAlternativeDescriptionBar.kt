/*
 * Inflates a route-summary layout into itself and fills it from a ViewModelRouteSummary.
 * setRouteSummary looks up its child views on every call and then works in three steps: it shows
 * or hides the price row by whether routePrice is null, and it picks either the fuel row or the
 * public-transport row by whether publicTransportMode is null. It then writes routePoints into the
 * description view. The drivePrice label belongs to the price row, but its text is chosen in the
 * mode step.
 */
package com.welrira.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welrira.R
import app.map.ViewModelRouteSummary

class MapboxAlternativeDescriptionBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
): ConstraintLayout(context, attrs) {

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this layout, which the
        // findViewById calls in setRouteSummary depend on.
        layoutInflater.inflate(R.layout.viewmodel_ribbon_mapbox_description_bar, this, true)
    }

    /**
     * Each branch sets visibility both ways, so a bar reused for another summary does not keep
     * rows shown or hidden from the previous call.
     */
    fun setRouteSummary(routeSummary: ViewModelRouteSummary) {
        val drivePrice = findViewById<NaviTextView>(R.id.alt_drive_price)
        val drivePriceDesc = findViewById<NaviTextView>(R.id.alt_drive_price_desc)
        val drivePriceV2 = findViewById<NaviTextView>(R.id.alt_drive_price_v2)
        val drivePriceDescV2 = findViewById<NaviTextView>(R.id.alt_drive_price_desc_v2)
        val publicTransportMode = findViewById<NaviTextView>(R.id.alt_public_transport_id)
        val publicTransportModeDesc = findViewById<NaviTextView>(R.id.alt_public_transport_desc_id)
        val caption = findViewById<TextView>(R.id.alt_caption_desc_id)

        val routePrice: String? = routeSummary.routePrice
        // A null price hides the price label and value but keeps the old description text.
        if (routePrice == null) {
            drivePriceDesc.visibility = View.GONE
            drivePrice.visibility = View.GONE
        } else {
            drivePriceDesc.text = routePrice
            drivePriceDesc.visibility = View.VISIBLE
            drivePrice.visibility = View.VISIBLE
        }

        val publicTransportModeInt = routeSummary.publicTransportMode
        // A null mode is the driving case: the fuel row is shown and the transport row is hidden.
        if (publicTransportModeInt == null) {
            drivePriceDescV2.text = routeSummary.routeFuel
            drivePriceV2.visibility = View.VISIBLE
            drivePriceDescV2.visibility = View.VISIBLE

            publicTransportMode.visibility = View.GONE
            publicTransportModeDesc.visibility = View.GONE
            // This text is written whatever the price branch decided, so the label's text follows
            // the mode while its visibility follows the price.
            drivePrice.text = context.getString(R.string.mapbox_vehicle_market_placeholder_u)
            caption.text = context.getString(R.string.mapbox_vehicle_info_placeholder)
        } else {
            drivePriceV2.visibility = View.GONE
            drivePriceDescV2.visibility = View.GONE
            // Modes 0, 1 and 2 map to string resources. Any other value, for example 3, leaves the
            // transport row visible with empty text.
            val publicTransportModeString = when (publicTransportModeInt) {
                0 -> {
                    context.getString(R.string.men_retr_summary_transportline)
                }

                1 -> {
                    context.getString(R.string.men_retr_summary_walkline)
                }

                2 -> {
                    context.getString(R.string.men_retr_summary_waitline)
                }

                else -> {""}
            }
            publicTransportModeDesc.text = publicTransportModeString
            publicTransportMode.visibility = View.VISIBLE
            publicTransportModeDesc.visibility = View.VISIBLE

            drivePrice.text = context.getString(R.string.men_rsp_transportscreen_mmtab_scheduledort_value)
            caption.text = context.getString(R.string.mapbox_public_info_placeholder)
        }

        val routeDescription = findViewById<NaviTextView>(R.id.alt_caption_value_desc_id)
        // The description is set in both the driving and the transit case.
        routeDescription.text = routeSummary.routePoints
    }
}
