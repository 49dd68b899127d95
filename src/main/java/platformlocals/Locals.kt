package platformlocals

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

/** The platform composition locals the app's hand-written composables read (composer.consume). */
object Locals {
    @JvmField
    val density = LocalDensity

    @JvmField
    val context = LocalContext

    @JvmField
    val configuration = LocalConfiguration
}
