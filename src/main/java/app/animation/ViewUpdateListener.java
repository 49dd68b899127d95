package app.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Applies each animated value of an int animator as the height of a view, as in a collapse
 * animation. The kind only tells which caller built the listener; every kind updates the height.
 */
public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ViewUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object value = animator.getAnimatedValue();
        if (!(value instanceof Number)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ((Number) value).intValue();
        // Setting the params again asks for a new layout pass with the new height.
        view.setLayoutParams(layoutParams);
    }
}
