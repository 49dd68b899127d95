package slidingpanel;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Animates one part of the sliding panel: its alpha (fadeTo) or its height (moveTo). Without
 * animation the value is set at once; a new target cancels the running animation.
 */
public final class PanelAnimator {
    /** Duration of every panel animation, in milliseconds. */
    public static final long DURATION_MS = 300L;

    public final View target;
    private ValueAnimator heightAnimation;

    /**
     * The second argument is the default-argument mask of the Kotlin constructor this replaces
     * (callers pass 2, the default duration).
     */
    public PanelAnimator(View target, int defaults) {
        this.target = target;
    }

    /** Fades the view to the alpha (0 transparent, 1 opaque). */
    public void fadeTo(float alpha, boolean animate) {
        cancel();
        if (animate) {
            this.target.animate().alpha(alpha).setDuration(DURATION_MS).start();
        } else {
            this.target.setAlpha(alpha);
        }
    }

    /** Changes the view's height to the given pixels. */
    public void moveTo(float height, boolean animate) {
        cancel();
        int targetHeight = Math.round(height);
        if (!animate) {
            setHeight(targetHeight);
            return;
        }
        ValueAnimator animation = ValueAnimator.ofInt(this.target.getHeight(), targetHeight);
        animation.setDuration(DURATION_MS);
        animation.addUpdateListener(a -> setHeight((Integer) a.getAnimatedValue()));
        this.heightAnimation = animation;
        animation.start();
    }

    /** Stops a running animation where it is. */
    public void cancel() {
        this.target.animate().cancel();
        ValueAnimator animation = this.heightAnimation;
        if (animation != null) {
            animation.cancel();
            this.heightAnimation = null;
        }
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = this.target.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            this.target.setLayoutParams(params);
        }
    }
}
