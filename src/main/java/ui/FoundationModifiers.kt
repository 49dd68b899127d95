package ui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * Compose foundation's background and clickable modifiers for the app's Java code, which cannot
 * call Compose's own forms that take a Color (a Kotlin value class) or have default arguments.
 * Colours are packed ARGB longs, as Compose's Color stores them. In the overloads that take a
 * `mask`, a set bit means the matching optional argument keeps Compose's default (in Compose's
 * parameter order).
 */
object FoundationModifiers {

    private fun isDefault(mask: Int, bit: Int): Boolean = mask and (1 shl bit) != 0

    /** A background of the packed [color] in [shape]. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** A background painted with [brush] in [shape]; bit 1 of [mask] means a rectangle, bit 2 full opacity. */
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (isDefault(mask, 1) || shape == null) RectangleShape else shape)

    /**
     * A clickable area running [onClick]: bit 0 of [mask] means enabled (else [enabled]), bit 1 no
     * accessibility label (else [onClickLabel]); no semantic role.
     */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = isDefault(mask, 0) || enabled,
            onClickLabel = if (isDefault(mask, 1)) null else onClickLabel,
            onClick = onClick,
        )

    /**
     * A clickable area with its own [interactionSource] and [indication] running [onClick]: bit 2
     * of [mask] means enabled (else [enabled]), bit 3 no accessibility label; no semantic role.
     */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = isDefault(mask, 2) || enabled,
            onClickLabel = if (isDefault(mask, 3)) null else onClickLabel,
            onClick = onClick,
        )

    /** Takes part in nested scrolling through [connection], with no dispatcher of its own. */
    @JvmStatic
    fun nestedScroll(modifier: Modifier, connection: NestedScrollConnection): Modifier = modifier.nestedScroll(connection)

    /** Nested scroll with an optional [dispatcher] for the node's own scroll events. */
    @JvmStatic
    fun nestedScroll(
        modifier: Modifier,
        connection: NestedScrollConnection,
        dispatcher: androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher?,
    ): Modifier = modifier.nestedScroll(connection, dispatcher)

    /** The content clipped to [shape]. */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
