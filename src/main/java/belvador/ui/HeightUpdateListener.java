package belvador.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Applies the current value of a float animator, in pixels, as the height of a view, so a bar
 * grows or shrinks with the animation. The kind only tells which caller built the listener.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ValueAnimator animator;
    public final View view;

    public HeightUpdateListener(int kind, ValueAnimator animator, View view) {
        this.kind = kind;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object value = this.animator.getAnimatedValue();
        if (!(value instanceof Number)) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) ((Number) value).floatValue();
        view.setLayoutParams(layoutParams);
    }
}
