package app.util4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.map.navigation.MapTab
import app.navigation2.RouteSettings
import app.theme.ThemeAccess
import app.theme.ThemeTokens

/**
 * The composable bodies that [AppHelpers]' composables hand to buttons, tabs, cards and the theme.
 * [content], [row] and [box] only turn a composable lambda into the object the app's lambda
 * helpers (E0.i_2) take; the other functions are the bodies themselves. Java callers go through
 * [AppHelperCalls].
 */
object AppHelperContents {

    /** A composable content block, as an object. */
    @JvmStatic
    fun content(block: @Composable () -> Unit): Any = block

    /** A composable row content block (button contents), as an object. */
    @JvmStatic
    fun row(block: @Composable RowScope.() -> Unit): Any = block

    /** A composable box content block (card contents), as an object. */
    @JvmStatic
    fun box(block: @Composable BoxScope.() -> Unit): Any = block

    /** The filled button's content: a spinner while [loading], else the optional icon and [text]. */
    @Composable
    @JvmStatic
    fun ButtonContent(loading: Boolean, iconRes: Int?, text: String) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            return
        }
        if (iconRes != null) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text)
    }

    /** The outlined and text buttons' content: [text] in the accented text colour of [variant]. */
    @Composable
    @JvmStatic
    fun VariantText(variant: RouteSettings?, text: String) {
        val tokens = ThemeAccess.defaultLocal.current as ThemeTokens
        Text(text, color = Color(tokens.colors.b(variant).textAccented.toULong()))
    }

    /**
     * A map tab's icon, [icon] tinted with [color]; tabs whose picture is a logo
     * ([MapTab.useImage]) are drawn untinted.
     */
    @Composable
    @JvmStatic
    fun TabIcon(color: Long, option: MapTab, icon: Painter, label: String) {
        if (option.useImage) {
            Image(icon, contentDescription = label, modifier = Modifier.size(24.dp))
        } else {
            Icon(icon, contentDescription = label, tint = Color(color.toULong()))
        }
    }

    /** A map tab's label in [color]; shown in portrait only, where the tab bar has room for it. */
    @Composable
    @JvmStatic
    fun TabLabel(label: String, portrait: Boolean, color: Long) {
        if (portrait) {
            Text(label, color = Color(color.toULong()), maxLines = 1)
        }
    }

    /** The app theme's locals around [content]: the theme tokens and the density. */
    @Composable
    @JvmStatic
    fun ThemeContent(theme: ThemeTokens, density: Density, content: ComposableLambda) {
        CompositionLocalProvider(ThemeAccess.defaultLocal provides theme, LocalDensity provides density) {
            content.invoke(currentComposer, 0)
        }
    }

    /** The map's card: a surface in [color] with [shape], its content centred. */
    @Composable
    @JvmStatic
    fun MapCard(modifier: Modifier, shape: Shape, color: Long, content: @Composable BoxScope.() -> Unit) {
        Surface(modifier = modifier, shape = shape, color = Color(color.toULong())) {
            Box(contentAlignment = Alignment.Center, content = content)
        }
    }

    /**
     * A scrim over [modifier]'s area that takes every tap (passing its position to [onTap]), so
     * nothing under it can be touched while it is shown.
     */
    @Composable
    @JvmStatic
    fun Scrim(modifier: Modifier, onTap: (Offset) -> Unit) {
        Box(
            modifier = modifier
                .background(Color.Black.copy(alpha = 0.32f))
                .pointerInput(onTap) { detectTapGestures(onTap = onTap) }
        )
    }
}
