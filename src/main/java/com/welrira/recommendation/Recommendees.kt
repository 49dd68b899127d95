/*
 * Shows recommendation progress as exactly three rows built from two counts. Each row marks
 * whether that slot's recommendee installed the app and whether they purchased. getItem derives
 * each Recommendee from the counts on demand, so the adapter's backing list stays empty. The
 * companion createAdapter gives three unmarked rows when no data is available yet.
 */
package com.welrira.recommendation

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListAdapter

import kotlinx.parcelize.Parcelize

import pl.welrira.market.R

@Parcelize
data class Recommendees(private val installations: Int, private val purchases: Int) : Parcelable {
    data class Recommendee(val installed: Boolean, val purchased: Boolean)

    class RecommendeesAdapter(context: Context, private val installations: Int, private val purchases: Int) :
        ArrayAdapter<Recommendee>(context, R.layout.recommendee_data_item) {

        /**
         * Row n is marked once more than n installs or purchases exist: installations=2 and
         * purchases=1 give row 0 both marks, row 1 installed only, and row 2 none. Counts above
         * three still fill just three rows.
         */
        override fun getItem(position: Int) = Recommendee(installations > position, purchases > position)
        /**
         * Fixed at three rows, whatever the counts are.
         */
        override fun getCount() = 3
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val recommendee = getItem(position)
            return if (convertView != null) {
                bindItem(convertView, recommendee)
            } else {
                val view = View.inflate(
                    context,
                    R.layout.recommendee_data_item,
                    null
                )
                return bindItem(view, recommendee)
            }
        }

        /**
         * A false flag changes nothing, so the view keeps the images and background it already
         * has.
         */
        private fun bindItem(convertView: View, recommendee: Recommendee): View {
            if (recommendee.installed) {
                convertView.findViewById<ImageView>(R.id.installed)!!.setImageResource(R.drawable.ic_recommendation_fragment_installed)
            }
            if (recommendee.purchased) {
                convertView.findViewById<ImageView>(R.id.purchased)!!.setImageResource(R.drawable.ic_recommendation_fragment_bought)
                // A purchase also fills the reward info box with the full rounded background.
                convertView.findViewById<View>(R.id.reward_info_box)!!.setBackgroundResource(R.drawable.md_registration_fragment_rounded_button_full)
            }
            return convertView
        }

        /**
         * Rows are display-only.
         */
        override fun isEnabled(position: Int) = false
    }

    companion object {
        /**
         * Zero counts yield three rows with no marks, without needing a Recommendees instance.
         */
        fun createAdapter(context: Context) = RecommendeesAdapter(context, 0, 0)
    }

    fun createAdapter(context: Context): ListAdapter = RecommendeesAdapter(context, installations, purchases)
}
