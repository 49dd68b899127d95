/*
 * Runs the fling as a child job kept in insetsHost.animationJob, so other code can reach it while
 * it runs, waits for it to end, and then clears the field.
 */
package window.insets

import android.view.WindowInsetsAnimationController
import app.consents.DensityMeasure
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.launch as launchTask

internal suspend fun TaskScope.insetsLaunchCoroutine(
    insetsHost: ShortcutItem,
    windowHeight: Int,
    keyboardHeight: Int,
    velocity: Float,
    spring: DensityMeasure,
    startSize: Int,
    insetsListener: kotlin.jvm.internal.Ref.FloatRef,
    controller: WindowInsetsAnimationController,
    shown: Boolean
) {
    insetsHost.animationJob = launchTask {
        insetsFlingCoroutine(startSize, velocity, spring, windowHeight, keyboardHeight, insetsHost, insetsListener, controller, shown)
    }
    // If the caller is cancelled while waiting, join throws and the field is not cleared.
    insetsHost.animationJob?.join()
    insetsHost.animationJob = null
}
