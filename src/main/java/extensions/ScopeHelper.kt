package extensions

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Helpers for packed Compose text units (TextUnit as a Long) that Java code cannot reach by
 * their Kotlin names: bits 32 to 39 hold the unit type, the low 32 bits the float value.
 */
object ScopeHelper {
    /** The unit type bits of a packed text unit; 0 means unspecified. */
    private const val UNIT_MASK = 0xFF00000000L

    /** Throws for an unspecified text unit, which has no value to compute with. */
    @JvmStatic
    fun validate(textUnit: Long) {
        require(textUnit and UNIT_MASK != 0L) { "Cannot perform operation for Unspecified type." }
    }

    /** A packed text unit of the given value and unit type bits (e.g. those of 12.sp). */
    @JvmStatic
    fun pack(value: Float, unitType: Long): Long {
        return unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** A span style that sets only the font size, given as a packed text unit. */
    @JvmStatic
    fun fontSizeStyle(fontSize: Long): SpanStyle {
        val type = fontSize and UNIT_MASK
        val size = if (type == 0L) TextUnit.Unspecified else TextUnit(Float.fromBits(fontSize.toInt()), TextUnitType(type))
        return SpanStyle(fontSize = size)
    }
}
