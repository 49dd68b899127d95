package app.warning

import com.pellevio.datamodel.j2me.NavigationConstants
import pl.welrira.market.R

/**
 * The look of a warning type on the warning card: [icon] is the card's icon and [color] the
 * icon the Android Auto alert shows. Types without an entry of their own are drawn with the
 * card's default (callers fall back to it when [findByType] gives null).
 */
enum class WarningStyle(val typeId: Int, val icon: Int, val color: Int) {
    POSSIBLE_ROAD_CONTROL(
        NavigationConstants.POSSIBLE_ROAD_CONTROL.toInt(),
        R.drawable.warning_icon,
        R.drawable.cb_aa_possible_control_no_padding
    ),
    REPAIR(
        NavigationConstants.REPAIR.toInt(),
        R.drawable.bubble_menu_report_map_repair,
        R.drawable.bubble_menu_report_map_repair
    ),
    ACCIDENT(
        NavigationConstants.ACCIDENT.toInt(),
        R.drawable.warning_icon,
        R.drawable.warning_icon
    );

    companion object {
        /** The style of warning type [typeId], or null for a type without one. */
        @JvmStatic
        fun findByType(typeId: Int): WarningStyle? = entries.firstOrNull { it.typeId == typeId }
    }
}
