/*
 * An interface rather than an abstract class, so a class with its own superclass can still listen
 * to an Animator and override only some callbacks.
 */
package animation;

import android.animation.Animator;

/** An animator listener whose callbacks do nothing unless overridden. */
public interface SimpleAnimatorListener extends Animator.AnimatorListener {
    @Override
    default void onAnimationStart(Animator animation) {
    }

    /**
     * Animator also calls this after onAnimationCancel when an animation is cancelled, so cleanup
     * placed here runs on both paths.
     */
    @Override
    default void onAnimationEnd(Animator animation) {
    }

    @Override
    default void onAnimationCancel(Animator animation) {
    }

    @Override
    default void onAnimationRepeat(Animator animation) {
    }
}
