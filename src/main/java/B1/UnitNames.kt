package B1

/*
 * Compose unit types under the short names the minified code uses for them.
 */

/** A length in density-independent pixels. */
typealias e_2 = androidx.compose.ui.unit.Dp

/** The dp value of a length, as the minified code reads it. */
val androidx.compose.ui.unit.Dp.v: Float
    get() = value

/** Reads packed text units (see Ff.I_2 for the packing). */
object m {
    /** The float value of a packed text unit, whatever its type. */
    @JvmStatic
    fun c(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
}
