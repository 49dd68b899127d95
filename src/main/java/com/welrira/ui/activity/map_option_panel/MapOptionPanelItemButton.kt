/*
 * Compound view for one option in the map option panel: it inflates its layout into itself and
 * keeps the title and icon views, which MapOptionPanelScreen fills in.
 */
package com.welrira.ui.activity.map_option_panel

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.welrira.view.NaviTextView
import pl.welrira.market.R

class MapOptionPanelItemButton(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    val titleView: NaviTextView
    val iconView: ImageView

    init {
        inflate(context, R.layout.map_option_panel_option_button_layout, this)
        // The !! makes construction fail immediately if the layout lacks these ids.
        titleView = findViewById<NaviTextView>(R.id.text)!!
        iconView = findViewById<ImageView>(R.id.image)!!
    }
}
