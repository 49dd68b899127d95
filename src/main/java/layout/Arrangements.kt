package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/**
 * Compose's standard arrangements ([Arrangement]) under the names the app's inlined Row and Column
 * code reads them by. The spaced ones take their gap as a plain dp float, which Java callers can
 * pass (Compose's own spacedBy takes a Dp value class, which Java cannot call).
 */
object Arrangements {

    /** The Arrangement object itself, which the inlined code reads before it asks it for a spaced arrangement. */
    @JvmField
    val base: Arrangement = Arrangement

    @JvmField
    val TOP: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val top: Arrangement.Vertical = TOP

    @JvmField
    val VERTICAL_TOP: Arrangement.Vertical = TOP

    /** A column's default vertical arrangement. */
    @JvmField
    val vertical: Arrangement.Vertical = TOP

    @JvmField
    val BOTTOM: Arrangement.Vertical = Arrangement.Bottom

    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val start: Arrangement.Horizontal = START

    @JvmField
    val HORIZONTAL_START: Arrangement.Horizontal = START

    @JvmField
    val end: Arrangement.Horizontal = Arrangement.End

    @JvmField
    val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmField
    val centered: Arrangement.HorizontalOrVertical = CENTER

    @JvmField
    val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmField
    val spread: Arrangement.HorizontalOrVertical = SPACE_BETWEEN

    @JvmField
    val SPACE_EVENLY: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

    @JvmField
    val SPACE_AROUND: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    /** Children [space] dp apart, in either direction. The spaced arrangements below serve rows and columns alike. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical =
        Arrangement.spacedBy(Dp(space))

    /** Row children [space] dp apart, the group placed by [alignment]. */
    @JvmStatic
    fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.HorizontalOrVertical =
        Arrangement.spacedBy(Dp(space), alignment) as Arrangement.HorizontalOrVertical

    /** Column children [space] dp apart, the group placed by [alignment]. */
    @JvmStatic
    fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.HorizontalOrVertical =
        Arrangement.spacedBy(Dp(space), alignment) as Arrangement.HorizontalOrVertical

    /** Same as [spacedBy] for a column. */
    @JvmStatic
    fun spacedByAligned(space: Float, alignment: Alignment.Vertical): Arrangement.HorizontalOrVertical =
        spacedBy(space, alignment)

    /** Same as [spacedBy] for a column. */
    @JvmStatic
    fun spacedColumn(space: Float, alignment: Alignment.Vertical): Arrangement.HorizontalOrVertical =
        spacedBy(space, alignment)

    /** Same as [spacedBy] for a row. */
    @JvmStatic
    fun spacedRow(space: Float, alignment: Alignment.Horizontal): Arrangement.HorizontalOrVertical =
        spacedBy(space, alignment)

    /** Column children packed together ([space] dp apart, 0 for none) and placed by [alignment]. */
    @JvmStatic
    fun aligned(space: Float, alignment: Alignment.Vertical): Arrangement.HorizontalOrVertical =
        spacedBy(space, alignment)
}
