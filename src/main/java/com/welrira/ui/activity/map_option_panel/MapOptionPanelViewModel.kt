package com.welrira.ui.activity.map_option_panel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import observable2.ObservableContract

/**
 * State of the map option panel: the name of the picked place and the three option slots
 * (EMPTY or null hides a slot). A tapped option goes to [itemSelectionHandler], which the map sets.
 * As an [ObservableContract] it gives the bottom panel its visibility and expanded state.
 */
class MapOptionPanelViewModel : ViewModel(), ObservableContract {

    /** What the map does with a chosen option. */
    fun interface ItemSelectionHandler {
        fun onItemSelected(item: MapOptionPanelItem)
    }

    val items = ObservableField<List<MapOptionPanelItem?>>(
        listOf(MapOptionPanelItem.NAVIGATE, MapOptionPanelItem.ADD_TO_ROUTE, MapOptionPanelItem.ADD_TO_FAVOURITES)
    )

    val locationName = ObservableField<String>()

    var itemSelectionHandler: ItemSelectionHandler = ItemSelectionHandler { }

    /** Shows the panel for a place: its name and the options offered for it. */
    fun show(locationName: String?, items: List<MapOptionPanelItem?>) {
        this.locationName.set(locationName)
        this.items.set(items)
        setVisible(true)
    }

    private val titleState = ObservableBoolean(true)
    private val visibilityState = ObservableBoolean(false)
    private val enabledState = ObservableBoolean(true)
    private val countState = ObservableInt(0)
    private val iconState = ObservableBoolean(true)
    private val subtitleState = ObservableBoolean(false)

    /** Whether the panel is expanded (set by the bottom panel through [applyFlags]). */
    val expanded = ObservableBoolean(false)

    override fun getTitleState(): ObservableBoolean = titleState
    override fun getVisibilityState(): ObservableBoolean = visibilityState
    override fun getEnabledState(): ObservableBoolean = enabledState
    override fun getCountState(): ObservableInt = countState
    override fun getIconState(): ObservableBoolean = iconState
    override fun getSubtitleState(): ObservableBoolean = subtitleState

    override fun applyFlags(param: Boolean, param2: Boolean) {
        expanded.set(param)
    }

    /** Shows or hides the panel. */
    fun setVisible(visible: Boolean) {
        visibilityState.set(visible)
    }
}
