package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Shared composable slot lambdas of the map layouts, for the Java composables that pass them. */
object LayoutLambdas {

    /** A slot that draws nothing (a layout's optional header left empty). */
    @JvmField
    val defaultSlot: ComposableLambda = composableLambdaInstance(-1_230_471_145, false) { _: Composer?, _: Int -> }
}
