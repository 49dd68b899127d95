package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Access to the app's theme, the [ThemeTokens] provided to the composition through
 * [ThemeAccess.defaultLocal]. Java and the composables written in its style read the tokens
 * themselves with [current] (dp as floats, colours as packed longs); Kotlin composables read the
 * [current] property, an [AppThemeValues] view of the same tokens in Compose types.
 */
object AppTheme {
    /** The theme tokens of the composition that [composer] is composing. */
    @JvmStatic
    fun current(composer: runtime.Composer): ThemeTokens = ThemeAccess.currentTheme(composer)

    @JvmStatic
    fun currentTheme(composer: runtime.Composer): ThemeTokens = ThemeAccess.currentTheme(composer)

    @JvmStatic
    fun values(composer: runtime.Composer): ThemeTokens = ThemeAccess.currentTheme(composer)

    /** The theme of the current composition in Compose types. */
    val current: AppThemeValues
        @Composable
        @ReadOnlyComposable
        get() = AppThemeValues(ThemeAccess.defaultLocal.current as ThemeTokens, MaterialTheme.colorScheme)

    val colors: AppThemeValues.Colors
        @Composable
        @ReadOnlyComposable
        get() = current.colors

    val typography: AppThemeValues.Typography
        @Composable
        @ReadOnlyComposable
        get() = current.typography
}

/** The theme of the current composition in Compose types: [AppTheme.current]. */
@Composable
@ReadOnlyComposable
fun appTheme(): AppThemeValues = AppTheme.current

/**
 * The [ThemeTokens] in Compose types (Dp, Color, TextStyle), under the names the Kotlin composables
 * read them by. [material] is the Material colour scheme of the composition.
 */
class AppThemeValues(tokens: ThemeTokens, material: ColorScheme) {
    val colors = Colors(tokens.colors, material)
    val typography = Typography(tokens.typography.materialTypography)
    val spacing = Spacing(tokens.spacing)
    val corners = Corners(tokens.corners)
    val shapes = Shapes(tokens.corners)
    val iconSizes = IconSizes(tokens.dimens)
    val dimensions = Dimensions(tokens.dimens)
    val dimens = Dimens(tokens.spacing)
    val elevations = Elevations(tokens.elevations)
    val elevation = elevations

    /** The avatar background colours, in the order of the theme's palette. */
    @Suppress("UNCHECKED_CAST")
    val avatarColors: List<Color> = tokens.paletteColors as List<Color>

    class Colors(palette: FloatingIconHost, val material: ColorScheme) {
        val accent = Color(palette.accent.toULong())
        val iconTint = Color(palette.iconTint.toULong())
        val text = Color(palette.text.toULong())
        val textPrimary = Color(palette.textPrimary.toULong())
        val textSecondary = Color(palette.textSecondary.toULong())
        val onSurface = Color(palette.onSurface.toULong())
        val background = Color(palette.background.toULong())
        val panelBackground = Color(palette.panelBackground.toULong())
        val surface = Color(palette.surface.toULong())
        val border = Color(palette.border.toULong())
        val outline = Color(palette.outline.toULong())
        val divider = Color(palette.divider.toULong())

        /** The loading shimmer gradient (surface, stroke, surface). */
        @Suppress("UNCHECKED_CAST")
        val shimmer: List<Color> = palette.shimmer as List<Color>
    }

    /** Text styles of the theme's Material typography, also under their Material 2 names. */
    class Typography(material: androidx.compose.material3.Typography) {
        val body: TextStyle = material.bodyLarge
        val body1: TextStyle = material.bodyLarge
        val caption: TextStyle = material.bodySmall
        val title: TextStyle = material.titleLarge
        val h2: TextStyle = material.displayMedium
        val tabLabel: TextStyle = material.labelLarge
        val headline: TextStyle = material.headlineLarge
    }

    class Spacing(spacing: app.theme.Spacing) {
        val tiny: Dp = spacing.tiny.dp
        val extraSmall: Dp = spacing.extraSmall.dp
        val small: Dp = spacing.small.dp
        val medium: Dp = spacing.medium.dp
        val large: Dp = spacing.large.dp
        val screenPadding: Dp = spacing.screenPadding.dp
        val imagePadding: Dp = spacing.small.dp
        val iconTop: Dp = spacing.medium.dp
        val iconBottom: Dp = spacing.small.dp
        val iconTextGap: Dp = spacing.extraSmall.dp
        val sectionGap: Dp = spacing.large.dp
        val contentPadding: Dp = spacing.small.dp
        val bottomPadding: Dp = spacing.extraSmall.dp
    }

    class Corners(corners: app.theme.Corners) {
        val small: Dp = corners.s.dp
        val medium: Dp = corners.m.dp
    }

    /** Corner radii of the image and placeholder shapes. */
    class Shapes(corners: app.theme.Corners) {
        val imageCorner: Dp = corners.m.dp
        val placeholderCorner: Dp = corners.s.dp
    }

    class IconSizes(dimens: app.theme.Dimens) {
        val place: Dp = dimens.iconSize.dp
    }

    /** Shadow elevations; [card] is the map card's. */
    class Elevations(elevations: app.theme.Elevations) {
        val card: Dp = elevations.card.dp
    }

    class Dimensions(dimens: app.theme.Dimens) {
        val warningCardHeight: Dp = dimens.bannerSize.dp
    }

    /** Margins of the card lists. */
    class Dimens(spacing: app.theme.Spacing) {
        val itemSpacing: Dp = spacing.small.dp
        val sideMargin: Dp = spacing.screenPadding.dp
        val simpleMargin: Dp = spacing.medium.dp
        val topMargin: Dp = spacing.large.dp
    }
}
