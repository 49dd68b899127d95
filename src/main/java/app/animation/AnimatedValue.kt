package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * An animated value ([animatable]) that also exposes where it is heading as [targetState], set as
 * soon as a snap or animation starts.
 */
class AnimatedValue<T, V : AnimationVector>(val animatable: Animatable<T, V>) {
    private val target = mutableStateOf(animatable.targetValue)

    /** The value the last snap or animation goes to. */
    val targetState: State<T> get() = target

    /** The current value. */
    val value: T get() = animatable.value

    suspend fun snapTo(value: T) {
        target.value = value
        animatable.snapTo(value)
    }

    suspend fun animateTo(value: T, spec: AnimationSpec<T>) {
        target.value = value
        animatable.animateTo(value, spec)
    }
}
