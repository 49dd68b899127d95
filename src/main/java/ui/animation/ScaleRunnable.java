/*
 * Runnable that scales a layout through a ScaleAnimator: mode 0 shrinks it to 0, and any other
 * mode scales it back to 1, both with the shared interpolator.
 */
package ui.animation;

import android.widget.RelativeLayout;

public final class ScaleRunnable
implements Runnable {
    public final int mode;
    public final ScaleAnimator animator;
    public final RelativeLayout layout;

    public ScaleRunnable(ScaleAnimator scaleAnimator, RelativeLayout layout, int n) {
        this.mode = n;
        this.animator = scaleAnimator;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                this.animator.animateScale(this.layout, 1.0f, ScaleAnimator.interpolator);
                return;
            }
            // Case 0 falls out of the switch to the line after it.
            case 0: 
        }
        this.animator.animateScale(this.layout, 0.0f, ScaleAnimator.interpolator);
    }
}
