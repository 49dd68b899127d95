/*
 * Animates a ScrollState to its end with a spring; as a suspend lambda it can be passed straight
 * to a coroutine launcher.
 */
package app.dialog3

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ScrollPositionCoroutine(
    private val owner: ScrollState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val targetOffset = owner.maxValue
        val currentOffset = owner.value
        // With value 120 and maxValue 500 it scrolls by 380; when already at the end the delta is
        // 0.
        owner.animateScrollBy(
            (targetOffset - currentOffset).toFloat(),
            spring()
        )
    }
}
