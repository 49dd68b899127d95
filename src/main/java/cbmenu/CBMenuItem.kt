package cbmenu

import report.ReportType

/**
 * One button of the map's CB (report) menu: the report category it offers, whether it is shown
 * disabled, and whether it was made for the landscape layout.
 */
class CBMenuItem(val type: ReportType, val disabled: Boolean = false, val landscape: Boolean = false) {

    companion object {
        /** The menu's buttons for the offered categories, in button order, for the current orientation. */
        @JvmStatic
        fun createItems(types: List<ReportType>, isLandscape: Boolean): List<CBMenuItem> =
            types.map { CBMenuItem(it, disabled = false, landscape = isLandscape) }
    }
}
