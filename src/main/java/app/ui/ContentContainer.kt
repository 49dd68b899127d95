package app.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ThemeAccess
import app.theme.ThemeTokens

/** [content] on the theme's background colour, as a plain (non-card) dialog body. */
@Composable
fun ContentContainer(content: @Composable () -> Unit) {
    val theme = ThemeAccess.defaultLocal.current as ThemeTokens
    Surface(color = Color(theme.colors.background.toULong()), content = content)
}
