package app.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A settings entry that lets the user pick one of several labelled values; its list of choices is
 * shown with app.chips.ChipListAdapter, which inflates the rows with this entry's context.
 */
open class EntryItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
