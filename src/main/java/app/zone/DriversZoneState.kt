package app.zone

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * UI state of the dashboard's "Drivers zone" section: which tab is shown and which entry is
 * expanded. Opening the section from a shortcut resets it to its first page (GUESS from the
 * callers: ModuleFactoryFunction kind 18 opens the section and then calls [reset]).
 */
class DriversZoneState {
    @JvmField val selectedTab: MutableStateFlow<Int> = MutableStateFlow(0)
    @JvmField val expandedItem: MutableStateFlow<Int?> = MutableStateFlow(null)
    @JvmField val scrollPosition: MutableStateFlow<Int> = MutableStateFlow(0)

    /** Back to the first tab, nothing expanded, scrolled to the top. */
    fun reset() {
        selectedTab.value = 0
        expandedItem.value = null
        scrollPosition.value = 0
    }
}
