/*
 * Sizes the TextView children of a horizontal LinearLayout once, on the first measure pass that
 * finds children. Each text child gets a width equal to its text width plus horizontal padding. If
 * those widths together exceed the layout's measured width, or wrapping is enabled by attribute,
 * every text child is switched to MATCH_PARENT and multi-line instead.
 */
package com.welrira.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.welrira.R
import app.flow.StyleableIds

class NaviTabLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var measured = false
    private val horizontalPadding: Int
    private val wrapText: Boolean

    init {
        // Attribute index 0 is the wrap flag, default false. Index 1 is the horizontal padding,
        // defaulting to the std_margin dimension.
        context.obtainStyledAttributes(attrs, StyleableIds.NaviTabLayout).run {
            wrapText = getBoolean(0, false)
            horizontalPadding =
                getDimensionPixelSize(1, resources.getDimensionPixelSize(R.dimen.std_margin))
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (!measured) {
            var childWidthSum = 0
            // This width comes from the super.onMeasure call above, taken before any child widths
            // change here.
            val taillessWidth = measuredWidth

            for (idx in 0 .. childCount - 1) {
                // Children that are not TextViews are skipped and add nothing to the sum.
                val child = getChildAt(idx) as? TextView ?: continue

                child.isSingleLine = !wrapText
                val childRequiredWidth =
                    child.paint.measureText(child.text.toString()) + horizontalPadding

                child.layoutParams = child.layoutParams.apply {
                    width = childRequiredWidth.toInt()
                }
                childWidthSum += child.layoutParams.width
            }

            if (childWidthSum > taillessWidth || wrapText) {
                for (idx in 0 .. childCount - 1) {
                    val child = getChildAt(idx) as? TextView ?: continue

                    child.isSingleLine = false
                    child.layoutParams = child.layoutParams.apply {
                        width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }
            // While there are no children this stays false, so sizing is tried again on later
            // measure passes.
            measured = childCount > 0
        }
    }
}
