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
}
