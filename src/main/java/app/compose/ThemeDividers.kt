@file:JvmName("ThemeDividers")

package app.compose

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ThemeAccess

/**
 * A thin horizontal line across the full width in the theme's divider colour, between sections
 * of the map screen's panels.
 */
@Composable
fun ThemeDivider() {
    val tokens = ThemeAccess.defaultLocal.current as app.theme.ThemeTokens
    HorizontalDivider(color = Color(tokens.colors.divider.toULong()))
}
