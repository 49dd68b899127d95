/*
 * Shows a "nothing found" block holding a message, a report link, an optional close button and an
 * optional divider. The constructor inflates the layout into this ConstraintLayout and reads the
 * message and the close, divider and orientation flags from styled attributes. setHorizontal then
 * rebuilds the constraints between the message and the report link. setupLayout and setHorizontal
 * share the horizontal flag: the bottom padding depends on it, so setupLayout runs again after
 * every switch.
 */
package com.welrira.ui.activity.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet as TextMeasurer
import app.flow.StyleableIds

class NoSearchResultsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val messageView: TextView
    private val reportView: View
    private val closeButton: ImageButton
    private val dividerView: View
    private var horizontal = false

    init {
        View.inflate(context, 2131558791, this)
        // horizontal is still false here, so the vertical bottom padding applies until
        // setHorizontal reapplies the padding.
        setupLayout()

        // Attribute indices are 2 for the message, 0 for close, 3 for the divider and 1 for
        // horizontal; every flag defaults to false.
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.noSearchResultsView)
        val message = attributes.getString(2)
        val showClose = attributes.getBoolean(0, false)
        val showDivider = attributes.getBoolean(3, false)
        val isHorizontal = attributes.getBoolean(1, false)

        messageView = findViewById<TextView>(2131362605)
        reportView = findViewById<View>(2131362016)
        closeButton = findViewById<ImageButton>(2131362127)
        dividerView = findViewById<View>(2131363341)

        setMessage(message)
        closeButton.visibility = if (showClose) View.VISIBLE else View.GONE
        dividerView.visibility = if (showDivider) View.VISIBLE else View.GONE
        setHorizontal(isHorizontal)
    }

    /**
     * The "report a missing place" link, for bindings that show it only while a query is typed.
     * Same view as [setOnReportListener] wires.
     */
    @JvmField
    val hintView: View = reportView

    private fun setupLayout() {
        clipChildren = false
        clipToPadding = false

        // Only the bottom padding depends on orientation; the other three sides share one size.
        val bottomPadding = if (horizontal) 2131166642 else 2131166643
        val sidePadding = resources.getDimensionPixelSize(2131166542)
        val endPadding = resources.getDimensionPixelSize(bottomPadding)
        setPadding(sidePadding, sidePadding, sidePadding, endPadding)
    }

    /** Shows this view only while the search found nothing. */
    fun setResult(empty: Boolean) {
        // GONE rather than INVISIBLE, so the block takes no space while results exist.
        visibility = if (empty) View.VISIBLE else View.GONE
    }

    fun setHorizontal(isHorizontal: Boolean) {
        horizontal = isHorizontal

        val constraintSet = TextMeasurer()
        // Cloning from the current children keeps every constraint that is not reset below.
        constraintSet.clone(this)

        if (horizontal) {
            val dividerSize = resources.getDimensionPixelSize(2131166543)
            val reportMargin = resources.getDimensionPixelSize(2131166642)
            // Horizontal: the message runs from the parent start to the report link's start,
            // sharing its baseline, while the link sits below the divider and ends at the parent
            // end.
            constraintSet.connect(2131362605, 6, 0, 6)
            constraintSet.connect(2131362605, 7, 2131362016, 6, dividerSize)
            constraintSet.connect(2131362605, 5, 2131362016, 5)
            constraintSet.connect(2131362016, 3, 2131363341, 4, reportMargin)
            constraintSet.connect(2131362016, 6, 2131362605, 7, dividerSize)
            constraintSet.connect(2131362016, 7, 0, 7)

            // Packed horizontal chain of message and report views
            val wrappedIds = intArrayOf(2131362605, 2131362016)
            // Chain style 2 is packed, so message and link stay together as one group centred
            // between the parent edges.
            constraintSet.getConstraint(wrappedIds[0]).layout.horizontalChainStyle = 2
            constraintSet.connect(wrappedIds[0], 1, 0, 1, -1)
            constraintSet.connect(wrappedIds[1], 1, wrappedIds[0], 2, -1)
            constraintSet.connect(wrappedIds[0], 2, wrappedIds[1], 1, -1)
            constraintSet.connect(wrappedIds[1], 2, 0, 2, -1)
        } else {
            val dividerSize = resources.getDimensionPixelSize(2131166643)
            // Vertical: both views are centred between the parent start and end, and the link sits
            // below the message with a fixed gap.
            constraintSet.connect(2131362605, 6, 0, 6)
            constraintSet.connect(2131362605, 7, 0, 7)
            constraintSet.connect(2131362605, 3, 0, 3)
            constraintSet.connect(2131362016, 6, 0, 6)
            constraintSet.connect(2131362016, 7, 0, 7)
            constraintSet.connect(2131362016, 3, 2131362605, 4, dividerSize)
        }

        constraintSet.applyTo(this)
        // Padding is recomputed after the constraints are applied, because the bottom padding
        // follows the new orientation.
        setupLayout()
    }

    fun setMessage(message: String?) {
        // A null message clears the text.
        messageView.text = message
    }

    fun setOnCloseListener(listener: View.OnClickListener?) {
        closeButton.setOnClickListener(listener)
    }

    fun setOnReportListener(listener: View.OnClickListener?) {
        // This is the same view exposed as hintView.
        reportView.setOnClickListener(listener)
    }
}
