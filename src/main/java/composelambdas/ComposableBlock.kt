package composelambdas

import androidx.compose.runtime.internal.ComposableLambda

/** A piece of composable content as the hand-written composables pass it (Compose's ComposableLambda). */
typealias ComposableBlock = ComposableLambda

/** Composes the content with one receiver (e.g. a RowScope), on the app composer. */
fun ComposableLambda.call(scope: Any?, composer: runtime.Composer, changed: Int): Any? =
    invoke(scope, composer.real, changed)
