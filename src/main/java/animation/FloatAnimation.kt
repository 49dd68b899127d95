package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** A float animated with the default spring, starting at [initial]. */
fun newAnimatable(initial: Float): FloatAnimation = FloatAnimation(initial)

class FloatAnimation(initial: Float) {
    private val animatable: Animatable<Float, AnimationVector1D> = Animatable(initial)

    val value: Float get() = animatable.value

    /**
     * Animates to [target], starting with [initialVelocity], and passes the value of every frame
     * to [block]; returns when the animation ends.
     */
    suspend fun animateTowards(target: Float, initialVelocity: Float = 0f, block: (Float) -> Unit) {
        animatable.animateTo(target, initialVelocity = initialVelocity) {
            block(value)
        }
    }
}
