package window.insets

import android.view.WindowInsetsAnimationController
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.ui.unit.Density
import app.consents.DensityMeasure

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
    val decay = SplineBasedFloatDecayAnimationSpec(Density(spring.density))

    // Each frame goes through the forwarder to the fling, which applies the heights and the shown
    // state.
    animateDecay(start, velocity, decay, fling)
}
