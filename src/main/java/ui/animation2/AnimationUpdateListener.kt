/*
 * Applies each ValueAnimator frame to one target, with kind choosing what changes. Kind 0 fades a
 * view's alpha, and 1 moves an overlay offset and redraws its dirty rectangle. Kind 2 drives a
 * panel's progress and height, while 3 and any other value resize a view. The target and animated
 * value must match the kind, Float for 0 and 1 and Int otherwise, or the casts throw
 * ClassCastException.
 */
package ui.animation2

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.bottompanel.BottomPanelAnimator
import app.lannetra.PanelState
import app.lannetra.TripDetailsViewModel
import com.welrira.ui.activity.menus.settings.MyProfileActivity
import transition.AnimatedOverlayView

class AnimationUpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (this.kind) {
            0 -> {
                val target = this.target as VehicleRouteSettings
                val value = (animator.animatedValue as Float)
                target.fadeView.alpha = value
            }
            1 -> {
                val target = this.target as AnimatedOverlayView
                target.offset = animator.animatedValue as Float
                target.invalidate(target.dirtyRect)
            }
            2 -> {
                val target = this.target as TripDetailsViewModel
                val progress = target.progress
                val value = target.state.get()
                // forward fraction for the expanded state, reversed otherwise
                progress.set(
                    when (value) {
                        // Example: at fraction 0.25, progress is 0.25 while SHOWING and 0.75 in
                        // any other state.
                        PanelState.SHOWING -> animator.animatedFraction
                        else -> 1.0f - animator.animatedFraction
                    }
                )
                target.height.set(animator.animatedValue as Int)
            }
            3 -> {
                val target = this.target as BottomPanelAnimator
                val view = target.primaryContent
                val layoutParams = view.layoutParams as ViewGroup.LayoutParams
                val value = animator.animatedValue as Int
                layoutParams.height = value
                // Assigning the params back, even the same object, makes the view request a new
                // layout at the new height.
                view.layoutParams = layoutParams
            }
            else -> {
                val target = this.target as MyProfileActivity
                val value = animator.animatedValue as Int
                val view = target.passwordSection
                // If the view has no params yet, new ones are made with its current width.
                val layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(view.width, value)
                layoutParams.height = value
                view.layoutParams = layoutParams
            }
        }
    }
}
