package window.insets

import android.view.WindowInsetsAnimationController
import kotlin.jvm.internal.Ref

/**
 * One frame of a keyboard-inset fling (see insetsFlingCoroutine): while the decaying value stays
 * between the two sizes it becomes the keyboard inset; once it leaves that range the fling ends
 * there: the velocity left is kept in [endVelocity], the controller finishes toward [shown] and
 * the running animation job is cancelled.
 */
internal class Fling(
    private val fromSize: Int,
    private val toSize: Int,
    private val host: ShortcutItem,
    private val endVelocity: Ref.FloatRef,
    private val controller: WindowInsetsAnimationController,
    private val shown: Boolean
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        val lower = minOf(fromSize, toSize).toFloat()
        val upper = maxOf(fromSize, toSize).toFloat()
        if (value in lower..upper) {
            host.adjustInsets(value)
        } else {
            endVelocity.element = velocity
            controller.finish(shown)
            host.insetsController = null
            host.animationJob?.cancel()
        }
    }
}
