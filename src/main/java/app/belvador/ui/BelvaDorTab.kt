package app.belvador.ui

/**
 * Tabs of the driving-style (BelvaDor) screen. The selected tab is kept in an ObservableField;
 * an empty field means [DEFAULT].
 */
enum class BelvaDorTab {
    DASHBOARD,
    TRIPS;

    companion object {
        /** Tab shown when none is selected: the dashboard. */
        @JvmField
        val DEFAULT = DASHBOARD
    }
}
