package window.insets

import android.graphics.Insets
import android.view.WindowInsetsAnimationController
import kotlinx.coroutines.Job
import kotlin.math.roundToInt

/**
 * State of a keyboard (IME) inset moved by nested scrolling: the window insets animation
 * controller while the app drives the inset, and the job of a running fling.
 */
class ShortcutItem {
    /** Set while the app controls the keyboard inset; null once finished or cancelled. */
    var insetsController: WindowInsetsAnimationController? = null

    /** The fling or settle animation now moving the inset, if any. */
    var animationJob: Job? = null

    /** Moves the bottom inset (the keyboard's visible height) to [height] pixels. */
    fun adjustInsets(height: Float) {
        val controller = insetsController ?: return
        val current = controller.currentInsets
        controller.setInsetsAndAlpha(
            Insets.of(current.left, current.top, current.right, height.roundToInt()),
            1f,
            0f,
        )
    }
}

/** Applies each animation frame's value to [host]'s inset; [kind] is kept for the callers' form. */
class InsetsFrameUpdate(val host: ShortcutItem, val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        host.adjustInsets(value)
    }
}
