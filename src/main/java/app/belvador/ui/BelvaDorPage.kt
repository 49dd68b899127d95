package app.belvador.ui

/**
 * Pages of the driving-style pager: the pager [position] of each page and the [tab] that selects
 * it. Position 0 is the dashboard (BelvaDorPagerView reports it as ON_DASHBOARD_SHOWN).
 */
enum class BelvaDorPage(@JvmField val position: Int, @JvmField val tab: BelvaDorTab) {
    DASHBOARD(0, BelvaDorTab.DASHBOARD),
    TRIPS(1, BelvaDorTab.TRIPS)
}
