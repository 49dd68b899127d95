package material

import androidx.compose.material3.SwitchColors
import androidx.compose.ui.graphics.Color

/**
 * Switch colours for the app's Java code, which cannot call Compose's SwitchColors constructor
 * (it takes Colors, a Kotlin value class). Colours are packed longs, as Compose's Color stores them.
 */
object Switches {

    /** The colours of a switch, in the order of SwitchColors' constructor. */
    @JvmStatic
    fun colors(
        checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
        uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
        disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long,
        disabledCheckedIcon: Long, disabledUncheckedThumb: Long, disabledUncheckedTrack: Long,
        disabledUncheckedBorder: Long, disabledUncheckedIcon: Long,
    ): SwitchColors = SwitchColors(
        c(checkedThumb), c(checkedTrack), c(checkedBorder), c(checkedIcon),
        c(uncheckedThumb), c(uncheckedTrack), c(uncheckedBorder), c(uncheckedIcon),
        c(disabledCheckedThumb), c(disabledCheckedTrack), c(disabledCheckedBorder), c(disabledCheckedIcon),
        c(disabledUncheckedThumb), c(disabledUncheckedTrack), c(disabledUncheckedBorder), c(disabledUncheckedIcon),
    )

    private fun c(packed: Long): Color = Color(packed.toULong())
}
