@file:JvmName("ColorSchemes")

package app.calendar.jobs

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Builds and reads Material 3 [ColorScheme]s for Java callers, which can neither call its
 * constructor nor its colour getters (both take or return the `Color` value class). Colours go
 * in and come out as packed Compose colour longs.
 */

/** A colour scheme from the 36 packed colours, in the order of [ColorScheme]'s constructor. */
fun colorScheme(
    primary: Long,
    onPrimary: Long,
    primaryContainer: Long,
    onPrimaryContainer: Long,
    inversePrimary: Long,
    secondary: Long,
    onSecondary: Long,
    secondaryContainer: Long,
    onSecondaryContainer: Long,
    tertiary: Long,
    onTertiary: Long,
    tertiaryContainer: Long,
    onTertiaryContainer: Long,
    background: Long,
    onBackground: Long,
    surface: Long,
    onSurface: Long,
    surfaceVariant: Long,
    onSurfaceVariant: Long,
    surfaceTint: Long,
    inverseSurface: Long,
    inverseOnSurface: Long,
    error: Long,
    onError: Long,
    errorContainer: Long,
    onErrorContainer: Long,
    outline: Long,
    outlineVariant: Long,
    scrim: Long,
    surfaceBright: Long,
    surfaceDim: Long,
    surfaceContainer: Long,
    surfaceContainerHigh: Long,
    surfaceContainerHighest: Long,
    surfaceContainerLow: Long,
    surfaceContainerLowest: Long,
): ColorScheme = ColorScheme(
    Color(primary.toULong()),
    Color(onPrimary.toULong()),
    Color(primaryContainer.toULong()),
    Color(onPrimaryContainer.toULong()),
    Color(inversePrimary.toULong()),
    Color(secondary.toULong()),
    Color(onSecondary.toULong()),
    Color(secondaryContainer.toULong()),
    Color(onSecondaryContainer.toULong()),
    Color(tertiary.toULong()),
    Color(onTertiary.toULong()),
    Color(tertiaryContainer.toULong()),
    Color(onTertiaryContainer.toULong()),
    Color(background.toULong()),
    Color(onBackground.toULong()),
    Color(surface.toULong()),
    Color(onSurface.toULong()),
    Color(surfaceVariant.toULong()),
    Color(onSurfaceVariant.toULong()),
    Color(surfaceTint.toULong()),
    Color(inverseSurface.toULong()),
    Color(inverseOnSurface.toULong()),
    Color(error.toULong()),
    Color(onError.toULong()),
    Color(errorContainer.toULong()),
    Color(onErrorContainer.toULong()),
    Color(outline.toULong()),
    Color(outlineVariant.toULong()),
    Color(scrim.toULong()),
    Color(surfaceBright.toULong()),
    Color(surfaceDim.toULong()),
    Color(surfaceContainer.toULong()),
    Color(surfaceContainerHigh.toULong()),
    Color(surfaceContainerHighest.toULong()),
    Color(surfaceContainerLow.toULong()),
    Color(surfaceContainerLowest.toULong()),
)

/** The scheme's primary colour, packed. */
fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

/** The scheme's onPrimary colour, packed. */
fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

/** The scheme's secondary colour, packed. */
fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()

/** The scheme's background colour, packed. */
fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

/** The scheme's surface colour, packed. */
fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

/** The scheme's onSurface colour, packed. */
fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

/** The scheme's error colour, packed. */
fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

/**
 * Material 3's light scheme with the ten roles the light theme sets; every other role keeps
 * material3's light default.
 */
fun lightScheme(
    primary: Long,
    onPrimary: Long,
    secondary: Long,
    onSecondary: Long,
    background: Long,
    onBackground: Long,
    surface: Long,
    onSurface: Long,
    error: Long,
    surfaceContainerHigh: Long,
): ColorScheme = androidx.compose.material3.lightColorScheme(
    primary = Color(primary.toULong()),
    onPrimary = Color(onPrimary.toULong()),
    secondary = Color(secondary.toULong()),
    onSecondary = Color(onSecondary.toULong()),
    background = Color(background.toULong()),
    onBackground = Color(onBackground.toULong()),
    surface = Color(surface.toULong()),
    onSurface = Color(onSurface.toULong()),
    error = Color(error.toULong()),
    surfaceContainerHigh = Color(surfaceContainerHigh.toULong()),
)
