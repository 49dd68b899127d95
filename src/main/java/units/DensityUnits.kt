@file:JvmName("DensityUnits")

package units

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * Density conversions and layout sizes for Java code: Density.toDp and LayoutCoordinates.size
 * take or give Kotlin value classes, so their JVM names are ones Java cannot spell.
 */

/** [px] pixels in dp at [density] (the dp value, unboxed). */
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

/**
 * The size of the layout at [coordinates], packed as Compose packs an IntSize: width in the high
 * 32 bits, height in the low 32 bits.
 */
fun packedSize(coordinates: LayoutCoordinates): Long {
    val size = coordinates.size
    return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}

/** [px] pixels (a float) in dp at [density] (the dp value, unboxed). */
fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

/** A text size of [sp] sp in dp at [density], following the density's font scale. */
fun spToDp(density: Density, sp: Float): Float = with(density) { sp.sp.toDp().value }

/**
 * The height of the bounds of [coordinates] as seen from its root layout, clipped to the
 * layouts in between.
 */
fun rootBoundsHeight(coordinates: LayoutCoordinates): Float =
    coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true).height

/** The y position of the origin of [coordinates] in its root layout. */
fun rootY(coordinates: LayoutCoordinates): Float = coordinates.localToRoot(Offset.Zero).y

/** [dp] dp in pixels at [density]. */
fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/** The packed position [offset] (an Offset's packed value) in [source]'s space, seen in [coordinates]. */
fun localPositionOf(coordinates: LayoutCoordinates, source: LayoutCoordinates, offset: Long): Long =
    packOffset(coordinates.localPositionOf(source, unpackOffset(offset)))

/** The packed position [offset] in [coordinates]' space, seen in the window. */
fun localToWindow(coordinates: LayoutCoordinates, offset: Long): Long =
    packOffset(coordinates.localToWindow(unpackOffset(offset)))

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))

private fun packOffset(offset: Offset): Long =
    (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL)

