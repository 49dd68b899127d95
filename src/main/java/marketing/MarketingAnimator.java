package marketing;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.welrira.ui.activity.marketing.MarketingDescription;
import com.welrira.ui.activity.marketing.MarketingIcons;

/**
 * The marketing tour's animations: the timer line under the steps, which grows to the full width
 * while a step is shown (timerLineAnimator), and the slide of the icons and texts to the next or
 * previous step (stepsAnimator). The end of either reaches the listener.
 */
public final class MarketingAnimator {
    public final Animator.AnimatorListener listener;
    public final MarketingIcons icons;
    public final MarketingDescription description;
    public final View timerLine;
    public ValueAnimator stepsAnimator;
    public ValueAnimator timerLineAnimator;

    public MarketingAnimator(Animator.AnimatorListener listener, MarketingIcons icons, MarketingDescription description,
            View timerLine) {
        this.listener = listener;
        this.icons = icons;
        this.description = description;
        this.timerLine = timerLine;
    }

    /** Grows the timer line from startWidth (pixels) to the full width of its parent in duration ms. */
    public void startTimerLine(int startWidth, TimeInterpolator interpolator, long duration) {
        if (timerLineAnimator != null) {
            timerLineAnimator.cancel();
        }
        View parent = (View) timerLine.getParent();
        int fullWidth = parent != null ? parent.getWidth() : startWidth;
        ValueAnimator animator = ValueAnimator.ofInt(startWidth, Math.max(startWidth, fullWidth));
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = timerLine.getLayoutParams();
            params.width = (Integer) a.getAnimatedValue();
            timerLine.setLayoutParams(params);
        });
        animator.addListener(listener);
        timerLineAnimator = animator;
        animator.start();
    }

    /**
     * Slides the icons by one icon width (left for forward) and lifts the texts by one line, in
     * duration ms (at once when immediate).
     */
    public void slideSteps(boolean immediate, boolean forward, TimeInterpolator interpolator, long duration) {
        if (stepsAnimator != null) {
            stepsAnimator.cancel();
        }
        final float iconShift = forward ? -icons.getMarketingIconWidth() : icons.getMarketingIconWidth();
        final float textShift = forward ? -description.getYMax() : description.getYMax();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.setDuration(immediate ? 0 : duration);
        animator.addUpdateListener(a -> {
            float fraction = (Float) a.getAnimatedValue();
            icons.setX(iconShift * fraction);
            description.setY(textShift * fraction);
        });
        animator.addListener(listener);
        stepsAnimator = animator;
        animator.start();
    }
}
