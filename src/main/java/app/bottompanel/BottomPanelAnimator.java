package app.bottompanel;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.welrira.ui.activity.bottom_panel.BottomPanelContentView;

/**
 * Holds the interpolator and the current height animator for one content view; the same view may
 * be passed for both fields.
 */
public final class BottomPanelAnimator {

    public static final DecelerateInterpolator INTERPOLATOR = new DecelerateInterpolator();

    public final BottomPanelContentView contentView;

    public final BottomPanelContentView targetView;

    public ValueAnimator animator;

    public BottomPanelAnimator(BottomPanelContentView bottomPanelContentView, BottomPanelContentView bottomPanelContentView2) {
        this.contentView = bottomPanelContentView;
        this.targetView = bottomPanelContentView2;
    }

    /** Same as {@link #INTERPOLATOR} (the name the content view reads). */
    public static final DecelerateInterpolator interpolator = INTERPOLATOR;

    /** The view whose height is animated. */
    public final BottomPanelContentView getPrimaryContent() {
        return this.contentView;
    }

    /** The view told of the animation's start and end (an animator listener). */
    public final BottomPanelContentView getSecondaryContent() {
        return this.targetView;
    }
}
