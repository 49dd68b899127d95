/*
 * Lifecycle listener for an ExpandableLayout animation that keeps the layout's state field and the
 * visibility of one indicator view in step with the animation. Start sets state 2 for every index.
 * At the end, caseIndex 0 records state 1 and may leave the indicator invisible when fading, and
 * any other index records state 3. End and cancel both detach all listeners from the layout's
 * animator.
 */
package app.ui;

import android.animation.Animator;

import com.welrira.view.ExpandableLayout;

public final class ExpandableAnimatorListener implements Animator.AnimatorListener {
    public final int caseIndex;
    public final ExpandableLayout layout;

    public ExpandableAnimatorListener(ExpandableLayout expandableLayout, int n2) {
        this.caseIndex = n2;
        this.layout = expandableLayout;
    }

    private final void ignoreAnimatorStart(Animator animator) {
    }

    private final void ignoreAnimatorStop(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.caseIndex) {
            case 0: {
                // Cancel only detaches listeners; it leaves state and the animator field
                // unchanged.
                ExpandableLayout layout = this.layout;
                layout.animator.removeAllUpdateListeners();
                layout.animator.removeAllListeners();
                return;
            }
            default: {
                ExpandableLayout layout = this.layout;
                layout.animator.removeAllUpdateListeners();
                layout.animator.removeAllListeners();
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.caseIndex) {
            case 0: {
                ExpandableLayout layout = this.layout;
                layout.state = 1;
                layout.resetIconAlpha();
                // Listeners must be detached before the field is cleared, because the field is
                // read here and is null afterwards.
                layout.animator.removeAllUpdateListeners();
                layout.animator.removeAllListeners();
                // Visibility values are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE;
                // showIndicator false wins over fadeIndicator.
                int visibility = layout.fadeIndicator ? 4 : 0;
                layout.rootView.findViewById(2131362449).setVisibility(!layout.showIndicator ? 8 : visibility);
                layout.animator = null;
                return;
            }
            default: {
                ExpandableLayout layout = this.layout;
                layout.state = 3;
                layout.resetIconAlpha();
                layout.animator.removeAllUpdateListeners();
                layout.animator.removeAllListeners();
                layout.rootView.findViewById(2131362449).setVisibility(!layout.showIndicator ? 8 : 0);
                layout.animator = null;
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.caseIndex) {
            case 0: {
                ExpandableLayout layout = this.layout;
                layout.state = 2;
                // The indicator stays shown for the whole animation whenever showIndicator is set.
                layout.rootView.findViewById(2131362449).setVisibility(layout.showIndicator ? 0 : 8);
                return;
            }
            default: {
                ExpandableLayout layout = this.layout;
                layout.state = 2;
                layout.rootView.findViewById(2131362449).setVisibility(layout.showIndicator ? 0 : 8);
                return;
            }
        }
    }
}
