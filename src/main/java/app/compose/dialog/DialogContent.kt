/*
 * Renders dialog content in a framing chosen by an integer mode: as is, inside ContentContainer,
 * inside a theme-styled Card, or, for any other mode, with dialog-window setup and a fixed font
 * scale before falling back to the Card framing.
 */
package app.compose.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.DialogWindowProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.activity.jobs.SwitchLambda
import app.theme.ThemeAccess
import app.theme.ThemeTokens
import app.ui.ContentContainer

class DialogContent(val content: @Composable () -> Unit, val mode: Int) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> content()
            1,
            2 -> ContentContainer(content)
            3 -> {
                // The cast throws if the local theme is not ThemeTokens, and every card size below
                // is a token value turned into dp.
                val theme = ThemeAccess.defaultLocal.current as ThemeTokens
                Card(
                    modifier = Modifier.padding(horizontal = theme.spacing.cardHorizontal.dp),
                    shape = RoundedCornerShape(theme.shapes.card.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(theme.colors.card.toULong())),
                    elevation = CardDefaults.cardElevation(defaultElevation = theme.elevations.card.dp),
                    border = BorderStroke(theme.shapes.borderWidth.dp, Color(theme.colors.border.toULong())),
                ) {
                    // the card's column shows the content as it is
                    content()
                }
            }
            else -> {
                // This only works when the content is composed directly in a Compose dialog, whose
                // view parent implements DialogWindowProvider. Anywhere else the cast throws.
                val window = (LocalView.current.parent as DialogWindowProvider).window
                // Keying remember on the window keeps one SwitchLambda across recompositions and
                // builds a new one only if the window changes.
                val windowAction = remember(window) { SwitchLambda(window, 24) }

                // SideEffect runs after every successful composition, so the window action is
                // applied again each time this branch recomposes.
                SideEffect { windowAction.invoke() }

                // The dialog's content ignores the system font scale.
                CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, 1.0f)) {
                    // Recursing with mode 3 draws the card framing under the overridden density.
                    DialogContent(content, 3)()
                }
            }
        }
    }
}
