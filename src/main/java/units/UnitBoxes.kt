@file:JvmName("UnitBoxes")

package units

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/*
 * Boxed Compose unit values for Java code. Dp and Size are Kotlin value classes whose constructors
 * Java cannot call; Java code that keeps such a value in a state flow or another object holder
 * takes the boxed form from here.
 */

/** The length [value] in dp, boxed as a [Dp]. */
fun dp(value: Float): Dp? = Dp(value)

/**
 * The size packed in [packed] (width's float bits in the high 32 bits, height's in the low 32
 * bits, as Compose packs a Size), boxed as a [Size]. Both halves NaN is Size.Unspecified.
 */
fun size(packed: Long): Size? =
    Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

/**
 * The boxed IntSize [size] packed into one long as Compose packs it: width in the high 32 bits,
 * height in the low 32 bits. It takes the boxed form, which is what Java code holds.
 */
fun packed(size: Any): Long {
    val intSize = size as IntSize
    return (intSize.width.toLong() shl 32) or (intSize.height.toLong() and 0xFFFFFFFFL)
}

/**
 * The offset packed in [packed] (x's float bits in the high 32 bits, y's in the low 32 bits, as
 * Compose packs an Offset), boxed as an [Offset].
 */
fun offset(packed: Long): Offset? =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

/** The size packed in [packed] (width in the high 32 bits, height in the low 32 bits), boxed. */
fun intSize(packed: Long): IntSize? = IntSize((packed ushr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())

/**
 * The dp size packed in [packed] (width's float bits in the high 32 bits, height's in the low 32
 * bits, as Compose packs a DpSize), boxed as a [DpSize].
 */
fun dpSize(packed: Long): DpSize? =
    DpSize(Dp(Float.fromBits((packed ushr 32).toInt())), Dp(Float.fromBits((packed and 0xFFFFFFFFL).toInt())))
