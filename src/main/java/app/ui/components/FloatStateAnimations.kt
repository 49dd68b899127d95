@file:JvmName("FloatStateAnimations")

package app.ui.components

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState

/**
 * Animates [state] from its current value back to 0 (an indicator or drag offset springing back),
 * then runs [onComplete].
 */
suspend fun settleToZero(state: MutableFloatState, onComplete: () -> Unit) {
    val start = state.floatValue
    if (start != 0f) {
        animate(initialValue = start, targetValue = 0f) { value, _ -> state.floatValue = value }
    }
    onComplete()
}
