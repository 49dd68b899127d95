/*
 * Map options panel with a header that shows a location name and a content area holding option
 * buttons, both kept in step with a MapOptionPanelViewModel. setModel stores the model, subscribes
 * to its items and locationName through LiveDataBinder, and applies the current values at once so
 * the views do not wait for the first change. Clicks on a visible button go through onItemClicked
 * to the model's itemSelectionHandler. Because viewModel is lateinit, setModel must run before any
 * click reaches onItemClicked.
 */
package com.welrira.ui.activity.map_option_panel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.welrira.ui.activity.panel.PanelScreen
import com.welrira.view.NaviTextView
import pl.welrira.market.R
import t8.LiveDataBinder

@SuppressLint("InflateParams")
class MapOptionPanelScreen(context: Context, attributeSet: AttributeSet) :
    PanelScreen<MapOptionPanelViewModel>(context, attributeSet), MapOptionPanelItemListener {
    private val locationTextView: NaviTextView
    private lateinit var viewModel: MapOptionPanelViewModel

    private fun setItems(items: List<MapOptionPanelItem?>?) {
        if (items == null) {
            return
        }

        val itemsContainer = findViewById<LinearLayout>(R.id.items_container)!!

        // Exactly three slots are filled, so items_container needs at least three
        // MapOptionPanelItemButton children and items needs at least three entries; otherwise the
        // indexing or the cast throws.
        for (i in 0..2) {
            val child = itemsContainer.getChildAt(i) as MapOptionPanelItemButton
            val item = items[i]
            // Clearing the listener first stops a hidden slot from firing for an item from an
            // earlier list.
            child.setOnClickListener(null)
            if (item == MapOptionPanelItem.EMPTY || item == null) {
                child.visibility = View.GONE
            } else {
                child.visibility = View.VISIBLE
                child.titleView.setText(item.titleRes)
                child.iconView.setImageResource(item.iconRes)
                child.iconView.contentDescription = child.context.getString(item.titleRes)
                child.setOnClickListener { onItemClicked(item) }
            }
        }
    }

    private fun setLocationName(location: String?) {
        // A null location returns early and leaves the previous text in place.
        locationTextView.setText(location ?: return)
    }

    override fun onItemClicked(mapOptionPanelItem: MapOptionPanelItem) {
        viewModel.itemSelectionHandler.onItemSelected(mapOptionPanelItem)
    }

    override fun setModel(viewModel: MapOptionPanelViewModel) {
        super.setModel(viewModel)

        this.viewModel = viewModel

        // Refresh the views whenever the observed values change
        LiveDataBinder.observe(viewModel.items) { setItems(it.get()) }
        LiveDataBinder.observe(viewModel.locationName) { setLocationName(it.get()) }

        setItems(viewModel.items.get())
        setLocationName(viewModel.locationName.get())
    }

    init {
        val inflate: LayoutInflater = LayoutInflater.from(context)
        // Both views are inflated with no parent and handed to setHeaderView and setContentView,
        // which is why the InflateParams lint warning is suppressed.
        val headerView = inflate.inflate(R.layout.map_option_panel_header_layout, null)
        val contentView = inflate.inflate(R.layout.map_option_panel_content_layout, null)
        this.setHeaderView(headerView)
        this.setContentView(contentView)
        locationTextView = headerView.findViewById<NaviTextView>(R.id.position_text_view)!!
    }
}
