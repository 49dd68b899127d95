/*
 * Per-frame listener for an ExpandableLayout height animation: each frame writes the animator's
 * current Integer value into the target view's height and also hands that value to the layout's
 * icon-alpha update. Both branches behave identically.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.welrira.view.ExpandableLayout;

public final class ExpandableAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int caseIndex;
    public final ExpandableLayout layout;
    public final View view;

    public ExpandableAnimationUpdater(ExpandableLayout expandableLayout, View view, int n2) {
        this.caseIndex = n2;
        this.layout = expandableLayout;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        ExpandableLayout layout = this.layout;
        switch (caseIndex) {
            case 0: {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The cast needs an animator that produces integer values; any other value type
                // throws ClassCastException here.
                layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                // The first argument is the full travel range, e.g. totalHeight 400 and
                // collapsedHeight 100 give 300, and the second is the current height.
                layout.updateIconAlpha(layout.totalHeight - layout.collapsedHeight, (Integer) valueAnimator.getAnimatedValue());
                // Assigning the params back is what makes the view lay out again at the new
                // height.
                view.setLayoutParams(layoutParams);
                return;
            }
            default: {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
                layout.updateIconAlpha(layout.totalHeight - layout.collapsedHeight, (Integer) valueAnimator.getAnimatedValue());
                view.setLayoutParams(layoutParams);
                return;
            }
        }
    }
}
