package com.welrira.ui.activity.map_option_panel

/** Receives the option the user tapped in the map option panel. */
interface MapOptionPanelItemListener {
    fun onItemClicked(mapOptionPanelItem: MapOptionPanelItem)
}
