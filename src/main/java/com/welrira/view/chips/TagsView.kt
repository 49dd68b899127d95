/*
 * Lays out one ChipView per string in a FlexboxLayout and fulfils ChipsView by adding, finding and
 * toggling those child views directly. Construction copies the flexbox attributes from the XML
 * attribute set, one by one, into the layout's properties. Selection state lives in two places:
 * each chip's isSelected flag and the selectedChip field, which select sets and clearSelection
 * uses to undo it.
 */
package com.welrira.view.chips

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.chips.ChipSelectionListener
import app.chips.ChipsView
import com.welrira.R
import flexbox.FlexAttributes
import com.google.android.flexbox.FlexboxLayout as TagsLayout
import app.placedetails.LongClickListener
import app.stats.ClickHandler2

class TagsView(
    context: Context,
    attributes: AttributeSet?,
) : TagsLayout(context, attributes, 0), ChipsView<String> {

    @JvmField
    var listener: ChipSelectionListener<String>? = null

    @JvmField
    var selectedChip: ChipView? = null

    init {
        // Holds the no-limit value until the styled attributes are read below.
        // (FlexboxLayout's own constructor sets up its layout helper and flex line lists.)
        maxLine = -1

        // Layout attributes are read by their styleable index
        context.obtainStyledAttributes(attributes, FlexAttributes.flexboxAttrs, 0, 0).apply {
            flexDirection = getInt(5, 0)
            flexWrap = getInt(6, 0)
            justifyContent = getInt(7, 0)
            alignItems = getInt(1, 0)
            alignContent = getInt(0, 0)
            maxLine = getInt(8, -1)

            val divider =
                getDrawable(2)

            // The shared divider goes to both directions first, so the direction-specific
            // drawables read next can replace it on one side only.
            if (divider != null) {
                setDividerDrawableHorizontal(divider)
                setDividerDrawableVertical(divider)
            }

            val dividerHorizontal = getDrawable(3)
            if (dividerHorizontal != null) {
                setDividerDrawableHorizontal(dividerHorizontal)
            }
            val dividerVertical = getDrawable(4)
            if (dividerVertical != null) {
                setDividerDrawableVertical(dividerVertical)
            }
            // Visibility flags follow the same order: the shared value sets both directions, then
            // a non-zero vertical or horizontal value overrides it; 0 counts as unset, so it never
            // clears an earlier value.
            val showDivider = getInt(9, 0)
            if (showDivider != 0) {
                showDividerHorizontal = showDivider
                showDividerVertical = showDivider
            }
            val showDividerVertical =
                getInt(11, 0)

            if (showDividerVertical != 0) {
                this@TagsView.showDividerVertical = showDividerVertical
            }

            val showDividerHorizontal =
                getInt(10, 0)
            if (showDividerHorizontal != 0) {
                this@TagsView.showDividerHorizontal = showDividerHorizontal
            }

            recycle()
        }
    }

    override fun setItems(values: List<String>) {
        // Clearing first keeps repeated calls from piling up chips, and an empty list leaves the
        // layout empty.
        removeAllViews()
        values
            .forEach { label ->
                val labelView = ChipView(context, null).apply {
                    text = label
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // getDimension gives pixels as a float and toInt truncates, so 8.75 px,
                        // for example, becomes an 8 px margin on every side.
                        val margin = resources.getDimension(R.dimen.small_margin).toInt()
                        setMargins(margin, margin, margin, margin)
                    }
                    setOnClickListener(
                        ClickHandler2(9, this@TagsView, this)
                    )
                    setOnLongClickListener(
                        LongClickListener(1, this, this@TagsView)
                    )
                }

                addView(labelView)
            }
    }

    override fun select(value: String) {
        // Walks the children in order and stops at the first chip whose text equals the value;
        // every child must be a ChipView or the cast throws. When nothing matches, no chip or
        // field changes.
        for (i in 0..flexItemCount - 1) {
            val childView = getChildAt(i) as ChipView
            if (childView.text == value) {
                childView.isSelected = true
                selectedChip = childView
                return
            }
        }
    }

    override fun clearSelection() {
        selectedChip?.isSelected = false
        selectedChip = null
    }

    override fun hide() {
        visibility = View.GONE
    }

    override fun setListener(listener: ChipSelectionListener<String>) {
        this.listener = listener
    }

    /** The listener told about chip selections, or null when none is set. */
    fun getListener(): ChipSelectionListener<String>? = listener
}
