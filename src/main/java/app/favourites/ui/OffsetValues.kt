package app.favourites.ui

import androidx.compose.ui.geometry.Offset

/** Boxed Compose offsets for Java lambdas, which can't name the inline class directly. */
object OffsetValues {
    /** Offset.Zero, boxed. */
    @JvmStatic
    fun zero(): Any = Offset.Zero
}
