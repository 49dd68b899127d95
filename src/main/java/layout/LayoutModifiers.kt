package layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's size, padding, offset and intrinsic-size modifiers for the app's Java code, which
 * cannot call Compose's own functions that take Dp (a Kotlin value class): lengths are plain dp
 * floats here. The overloads that take a `mask` are the forms with default arguments, in the
 * argument order the app's compiled calls use: bit 0 set means the first optional length (or
 * alignment) keeps Compose's default, bit 1 the second, and so on.
 */
object LayoutModifiers {

    private fun isDefault(mask: Int, bit: Int): Boolean = mask and (1 shl bit) != 0

    // Sizes.

    /** Modifier.fillMaxSize(): fills all the space the parent offers. */
    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    @JvmStatic
    fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

    /** heightIn with defaults: bit 0 of [mask] leaves [min] unspecified, bit 1 leaves [max] unspecified. */
    @JvmStatic
    fun heightIn(min: Float, max: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.heightIn(
            if (isDefault(mask, 0)) Dp.Unspecified else Dp(min),
            if (isDefault(mask, 1)) Dp.Unspecified else Dp(max),
        )

    @JvmStatic
    fun requiredHeight(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(Dp(height))

    @JvmStatic
    fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(Dp(size))

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** widthIn with defaults: bit 0 of [mask] leaves [min] unspecified, bit 1 leaves [max] unspecified. */
    @JvmStatic
    fun widthIn(min: Float, max: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.widthIn(
            if (isDefault(mask, 0)) Dp.Unspecified else Dp(min),
            if (isDefault(mask, 1)) Dp.Unspecified else Dp(max),
        )

    @JvmStatic
    fun wrapContentHeight(modifier: Modifier, align: Alignment.Vertical, unbounded: Boolean): Modifier =
        modifier.wrapContentHeight(align, unbounded)

    /** wrapContentHeight centred vertically and bounded by the incoming constraints. */
    @JvmStatic
    fun wrapContentHeight(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentHeight()

    @JvmStatic
    fun wrapContentSize(modifier: Modifier, align: Alignment, unbounded: Boolean): Modifier =
        modifier.wrapContentSize(align, unbounded)

    /** wrapContentSize with defaults: bit 0 of [mask] centres the content instead of using [align]. */
    @JvmStatic
    fun wrapContentSize(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
        modifier.wrapContentSize(if (isDefault(mask, 0) || align == null) Alignment.Center else align)

    /** wrapContentWidth centred horizontally and bounded by the incoming constraints. */
    @JvmStatic
    fun wrapContentWidth(modifier: Modifier, mask: Int): Modifier = modifier.wrapContentWidth()

    /**
     * The intrinsic height: [intrinsicSize] 1 is IntrinsicSize.Min and 2 is IntrinsicSize.Max (the
     * enum's ordinal plus one, as the app's compiled calls pass it).
     */
    @JvmStatic
    fun intrinsicHeight(modifier: Modifier, intrinsicSize: Int): Modifier =
        modifier.height(if (intrinsicSize == 1) IntrinsicSize.Min else IntrinsicSize.Max)

    /** The width of the widest child's intrinsic width (IntrinsicSize.Max), e.g. equal-width buttons. */
    @JvmStatic
    fun intrinsicWidth(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)

    /** The largest width, in dp, that a BoxWithConstraints' content may take. */
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** The largest height, in dp, that a BoxWithConstraints' content may take. */
    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

    /** Places the child inside the box by [alignment]. */
    @JvmStatic
    fun align(scope: BoxScope, modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }

    /** A share [weight] of the row's leftover width, filling it. */
    @JvmStatic
    fun weight(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }

    /** A share [weight] of the column's leftover height, filling it. */
    @JvmStatic
    fun weight(scope: ColumnScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }

    // Paddings and offsets.

    @JvmStatic
    fun paddingValues(horizontal: Float, vertical: Float): PaddingValues =
        PaddingValues(Dp(horizontal), Dp(vertical))

    /** PaddingValues with defaults: bits 0 to 3 of [mask] leave start, top, end, bottom at 0 dp. */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(
            Dp(if (isDefault(mask, 0)) 0f else start),
            Dp(if (isDefault(mask, 1)) 0f else top),
            Dp(if (isDefault(mask, 2)) 0f else end),
            Dp(if (isDefault(mask, 3)) 0f else bottom),
        )

    /** The end padding in dp for [layoutDirection]. */
    @JvmStatic
    fun calculateEndPadding(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateEndPadding(layoutDirection).value

    /** The start padding in dp for [layoutDirection]. */
    @JvmStatic
    fun calculateStartPadding(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateStartPadding(layoutDirection).value

    /** The top padding in dp. */
    @JvmStatic
    fun calculateTopPadding(paddingValues: PaddingValues): Float = paddingValues.calculateTopPadding().value

    /** The bottom padding in dp. */
    @JvmStatic
    fun calculateBottomPadding(paddingValues: PaddingValues): Float = paddingValues.calculateBottomPadding().value

    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

    /** offset with defaults: bit 0 of [mask] leaves [x] at 0 dp, bit 1 leaves [y] at 0 dp. */
    @JvmStatic
    fun offset(x: Float, y: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.offset(Dp(if (isDefault(mask, 0)) 0f else x), Dp(if (isDefault(mask, 1)) 0f else y))

    @JvmStatic
    fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** padding with defaults: bit 0 of [mask] leaves [horizontal] at 0 dp, bit 1 leaves [vertical] at 0 dp. */
    @JvmStatic
    fun padding(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.padding(
            Dp(if (isDefault(mask, 0)) 0f else horizontal),
            Dp(if (isDefault(mask, 1)) 0f else vertical),
        )

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding with defaults: bits 0 to 3 of [mask] leave start, top, end, bottom at 0 dp. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            Dp(if (isDefault(mask, 0)) 0f else start),
            Dp(if (isDefault(mask, 1)) 0f else top),
            Dp(if (isDefault(mask, 2)) 0f else end),
            Dp(if (isDefault(mask, 3)) 0f else bottom),
        )
}
