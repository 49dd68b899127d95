package menu

import report.ReportType

/**
 * One entry of the car screen's warning report (CB) menu: the warning type the driver can report,
 * with its icon and title.
 */
class CBMenuItem(val type: ReportType) {
    /** The warning type id reported. */
    val id: Int
        get() = type.warningId.toInt()
    val iconResId: Int
        get() = type.iconRes
    val titleResId: Int
        get() = type.titleRes
    /** The entry's name, as the analytics event names it. */
    val name: String
        get() = type.name

    companion object {
        /** The menu entries, in menu order. */
        @JvmStatic
        fun menuItems(): List<CBMenuItem> = ReportType.values().map { CBMenuItem(it) }
    }
}
