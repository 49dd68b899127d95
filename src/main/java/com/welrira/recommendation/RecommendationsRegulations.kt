/*
 * Holds the regulations text for a recommendation screen: a header, link cover text, an optional
 * url, and HTML paragraphs. The paragraphs are private and can only be reached through the
 * read-only list adapter that createAdapter builds. It is Parcelable so the whole bundle of text
 * can travel between components.
 */
package com.welrira.recommendation

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import android.widget.TextView

import com.welrira.utils.Strings

import kotlinx.parcelize.Parcelize

import pl.welrira.market.R

@Parcelize
data class RecommendationsRegulations(
    val header: String,
    private val paragraphs: List<String>,
    val urlCoverText: String,
    val url: String?
) : Parcelable {
    class ParagraphAdapter(context: Context, paragraphs: List<String>) :
        ArrayAdapter<String>(context, R.layout.recommendations_regulations_paragraph, paragraphs) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A null item falls back to the stock ArrayAdapter row instead of the custom binding.
            val paragraph = getItem(position) ?: return super.getView(position, convertView, parent)
            // The last row is the one at count - 1: with three paragraphs, position 2 is last, and
            // only that row hides its separator.
            val isLastItem = position >= count - 1
            // Both the recycled and the freshly inflated view go through bindParagraph, so text
            // and separator visibility are set again on every call.
            return if (convertView != null) {
                bindParagraph(convertView, paragraph, isLastItem)
            } else {
                val view = View.inflate(context, R.layout.recommendations_regulations_paragraph, null)
                bindParagraph(view, paragraph, isLastItem)
            }
        }

        private fun bindParagraph(
            convertView: View,
            paragraph: String,
            isLastItem: Boolean
        ): View {
            (convertView.findViewById<TextView>(R.id.paragraph))!!.text = Strings.fromHtml(paragraph)
            // No separator below the last paragraph
            convertView.findViewById<View>(R.id.separator)!!.visibility = if (isLastItem) {
                View.GONE
            } else {
                View.VISIBLE
            }

            return convertView
        }

        /**
         * Paragraphs are display-only, so no row reacts to taps or selection.
         */
        override fun isEnabled(position: Int): Boolean {
            return false
        }
    }

    fun createAdapter(context: Context): ListAdapter = ParagraphAdapter(context, paragraphs)
}
