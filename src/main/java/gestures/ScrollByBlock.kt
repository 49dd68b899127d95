package gestures

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The scroll block of an animated scroll by [value] pixels: animates from 0 to [value] with
 * [spec] and scrolls by each step, adding what was actually consumed to [consumed] (like Compose's
 * animateScrollBy).
 */
class ScrollByBlock(
    private val value: Float,
    private val spec: AnimationSpec<Float>,
    private val consumed: Ref.FloatRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        animate(0f, value, 0f, spec) { current, _ ->
            consumed.element += scope.scrollBy(current - consumed.element)
        }
    }
}
