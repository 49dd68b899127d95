@file:JvmName("CardParts")

package app.calendar.jobs

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The parts of a Material 3 card for the app's Java composables ([d2_2.c]): its border, colours
 * and elevation, from packed colours (0 = the theme's default) and dp values.
 */

/** A border of [width] dp in the packed colour [color]. */
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

/** The card colours (CardDefaults.cardColors); a 0 colour keeps the theme's default. */
fun cardColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: runtime.Composer): CardColors =
    runComposable(composer) {
        CardDefaults.cardColors(
            containerColor = packed(container),
            contentColor = packed(content),
            disabledContainerColor = packed(disabledContainer),
            disabledContentColor = packed(disabledContent),
        )
    }

/**
 * The card elevation (CardDefaults.cardElevation) of [values] in dp (default, pressed, focused,
 * hovered, dragged, disabled); a set bit i of [defaults] leaves value i at the card's default.
 */
fun cardElevation(values: FloatArray, defaults: Int, composer: runtime.Composer): CardElevation =
    runComposable(composer) {
        when {
            defaults and 1 != 0 -> CardDefaults.cardElevation()
            defaults and 62 == 62 -> CardDefaults.cardElevation(defaultElevation = values[0].dp)
            else -> CardDefaults.cardElevation(
                values[0].dp, values[1].dp, values[2].dp, values[3].dp, values[4].dp, values[5].dp,
            )
        }
    }

private fun packed(color: Long): Color = if (color == 0L) Color.Unspecified else Color(color.toULong())

/** Runs a composable body with the app's composer. */
@Suppress("UNCHECKED_CAST")
private fun <T> runComposable(composer: runtime.Composer, body: @androidx.compose.runtime.Composable () -> T): T =
    (body as Function2<androidx.compose.runtime.Composer, Int, T>).invoke(composer.real, 1)
