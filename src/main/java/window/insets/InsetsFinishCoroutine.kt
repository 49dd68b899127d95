/*
 * Settles the keyboard insets: it animates from the current height to the target height, starting
 * at the given velocity, then finishes the controller and drops the host's reference to it.
 */
package window.insets

import android.view.WindowInsetsAnimationController
import animation.newAnimatable

internal suspend fun insetsFinishCoroutine(
    keyboardHeight: Int,
    leadingHeight: Int,
    movedHeight: Float,
    controller: WindowInsetsAnimationController,
    shown: Boolean,
    insetsHost: ShortcutItem
) {
    newAnimatable(keyboardHeight.toFloat()).animateTowards(
        leadingHeight.toFloat(),
        initialVelocity = movedHeight,
        block = InsetsFrameUpdate(insetsHost, 1)
    )
    controller.finish(shown)
    insetsHost.insetsController = null
}
