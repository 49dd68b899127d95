@file:JvmName("DarkColorDefaults")

package app.theme

import androidx.compose.material3.darkColorScheme

/**
 * Material 3's dark colour scheme defaults, packed, for Java callers (the scheme's getters return
 * the Color value class). The dark theme passes these for the roles it has no resource for.
 */

private val dark = darkColorScheme()

/** The default dark errorContainer colour. */
@JvmField
val errorContainer: Long = dark.errorContainer.value.toLong()

/** The default dark inverseOnSurface colour. */
@JvmField
val inverseOnSurface: Long = dark.inverseOnSurface.value.toLong()

/** The default dark inversePrimary colour. */
@JvmField
val inversePrimary: Long = dark.inversePrimary.value.toLong()

/** The default dark inverseSurface colour. */
@JvmField
val inverseSurface: Long = dark.inverseSurface.value.toLong()

/** The default dark onError colour. */
@JvmField
val onError: Long = dark.onError.value.toLong()

/** The default dark onErrorContainer colour. */
@JvmField
val onErrorContainer: Long = dark.onErrorContainer.value.toLong()

/** The default dark onPrimaryContainer colour. */
@JvmField
val onPrimaryContainer: Long = dark.onPrimaryContainer.value.toLong()

/** The default dark onSecondaryContainer colour. */
@JvmField
val onSecondaryContainer: Long = dark.onSecondaryContainer.value.toLong()

/** The default dark onSurfaceVariant colour. */
@JvmField
val onSurfaceVariant: Long = dark.onSurfaceVariant.value.toLong()

/** The default dark onTertiary colour. */
@JvmField
val onTertiary: Long = dark.onTertiary.value.toLong()

/** The default dark onTertiaryContainer colour. */
@JvmField
val onTertiaryContainer: Long = dark.onTertiaryContainer.value.toLong()

/** The default dark outline colour. */
@JvmField
val outline: Long = dark.outline.value.toLong()

/** The default dark outlineVariant colour. */
@JvmField
val outlineVariant: Long = dark.outlineVariant.value.toLong()

/** The default dark primaryContainer colour. */
@JvmField
val primaryContainer: Long = dark.primaryContainer.value.toLong()

/** The default dark scrim colour. */
@JvmField
val scrim: Long = dark.scrim.value.toLong()

/** The default dark secondaryContainer colour. */
@JvmField
val secondaryContainer: Long = dark.secondaryContainer.value.toLong()

/** The default dark surfaceBright colour. */
@JvmField
val surfaceBright: Long = dark.surfaceBright.value.toLong()

/** The default dark surfaceContainer colour. */
@JvmField
val surfaceContainer: Long = dark.surfaceContainer.value.toLong()

/** The default dark surfaceContainerHighest colour. */
@JvmField
val surfaceContainerHighest: Long = dark.surfaceContainerHighest.value.toLong()

/** The default dark surfaceContainerLow colour. */
@JvmField
val surfaceContainerLow: Long = dark.surfaceContainerLow.value.toLong()

/** The default dark surfaceContainerLowest colour. */
@JvmField
val surfaceContainerLowest: Long = dark.surfaceContainerLowest.value.toLong()

/** The default dark surfaceDim colour. */
@JvmField
val surfaceDim: Long = dark.surfaceDim.value.toLong()

/** The default dark surfaceVariant colour. */
@JvmField
val surfaceVariant: Long = dark.surfaceVariant.value.toLong()

/** The default dark tertiary colour. */
@JvmField
val tertiary: Long = dark.tertiary.value.toLong()

/** The default dark tertiaryContainer colour. */
@JvmField
val tertiaryContainer: Long = dark.tertiaryContainer.value.toLong()
