/*
 * Builds a menu button from an inflated layout that holds a container, an icon and a label. The
 * constructor sizes the container and pads the icon, then shows the image and text resource ids
 * from the given HudViewState. After that, callers change it through the setters and attach the
 * tap handler to the container rather than to this view.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.map.HudViewState
import com.welrira.R

class IconTextItemView(context: Context, state: HudViewState) : LinearLayout(context) {

    val container: LinearLayout
    val label: TextView
    val icon: ImageView

    init {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.map_button_menu_item, this, true)

        // The non-null assertions make construction fail if the inflated layout lacks any of these
        // ids.
        container = view.findViewById<LinearLayout>(R.id.linear_layout)!!
        icon = view.findViewById<ImageView>(R.id.icon)!!
        label = view.findViewById<TextView>(R.id.label)!!

        // The layout params are reassigned after editing so the new width takes effect; only the
        // width is fixed.
        val layoutParams = container.layoutParams
        layoutParams.width = context.resources.getDimension(R.dimen.btn_menu_item_size).toInt()
        container.layoutParams = layoutParams
        container.setBackgroundResource(R.drawable.menu_button_item_background_with_stroke)

        val padding = resources.getDimension(R.dimen.button_info_icon_padding).toInt()
        icon.setPadding(padding, padding, padding, padding)

        setImage(state.image)
        setText(state.text)
    }

    /**
     * Changes only the icon's background; the container keeps the stroked background set in init.
     */
    fun setBackground(highlighted: Boolean) {
        icon.setBackgroundResource(if (highlighted) R.drawable.menu_button_item_background_selected else R.drawable.menu_button_item_background)
    }

    fun setOnContainerClickListener(block: () -> Unit) {
        container.setOnClickListener { block() }
    }

    fun setText(resId: Int) {
        label.setText(resId)
    }

    fun setImage(resId: Int) {
        icon.setImageResource(resId)
    }
}
