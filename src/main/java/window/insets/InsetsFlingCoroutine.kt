package window.insets

import android.view.WindowInsetsAnimationController
import animation.Converters
import animation.DecayMotion
import animation.DecaySpec
import animation.Vector1
import animation.newAnimationState
import animation.runAnimation
import app.consents.DensityMeasure
import frames.FrameForwarder

// Runs a decay animation from the start size with the given velocity, reporting each frame to the fling
internal suspend fun insetsFlingCoroutine(
    startSize: Int,
    velocity: Float,
    spring: DensityMeasure,
    windowHeight: Int,
    keyboardHeight: Int,
    insetsHost: ShortcutItem,
    insetsListener: kotlin.jvm.internal.Ref.FloatRef,
    controller: WindowInsetsAnimationController,
    shown: Boolean
) {
    val start = startSize.toFloat()
    val fling = Fling(windowHeight, keyboardHeight, insetsHost, insetsListener, controller, shown)
    // The decay and the animation state below share the same start and velocity, so the first
    // frame continues from the current inset size.
    val decay = DecayMotion(DecaySpec(spring), Converters.floatConverter, start, Vector1(velocity))

    // Each frame goes through the forwarder to the fling, which applies the heights and the shown
    // state.
    runAnimation(newAnimationState(start, velocity), decay, Long.MIN_VALUE, FrameForwarder(fling, 18))
}
