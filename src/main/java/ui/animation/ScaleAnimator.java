/*
 * Runs 200 ms scale animations on a layout, scaling X and Y together to one target value with a
 * given interpolator, and keeps each started AnimatorSet so that cancelAll can stop it. cancelAll
 * removes all pending callbacks and messages on its main-thread handler, cancels every kept set,
 * then forgets them all.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ScaleAnimator {
    public final Handler handler;
    public static final AccelerateDecelerateInterpolator interpolator;
    /**
     * Insertion-ordered; entries are removed only in cancelAll.
     */
    public final LinkedHashSet animations;

    static {
        interpolator = new AccelerateDecelerateInterpolator();
    }

    public ScaleAnimator() {
        this.handler = new Handler(Looper.getMainLooper());
        this.animations = new LinkedHashSet();
    }

    public final void animateScale(RelativeLayout layout, float scale, AccelerateDecelerateInterpolator interpolator) {
        // Each animator gets only an end value, so it starts from the view's current scale; for
        // example, it goes from 0.0 to 1.0 over 200 ms.
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(layout, "scaleX", new float[]{scale});
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(layout, "scaleY", new float[]{scale});
        objectAnimatorX.setDuration(200L);
        objectAnimatorY.setDuration(200L);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(interpolator);
        animatorSet.playTogether(new Animator[]{objectAnimatorX, objectAnimatorY});
        this.animations.add(animatorSet);
        animatorSet.start();
    }

    public final void cancelAll() {
        this.handler.removeCallbacksAndMessages(null);
        for (Animator animator : (Set<Animator>) this.animations) {
            animator.cancel();
        }
        this.animations.clear();
    }
}
