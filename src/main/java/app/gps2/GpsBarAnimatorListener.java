/*
 * Reports the bar's height animation to its view model's idle state: kind 0 sets idle true when
 * the animation ends, and any other kind sets it false when it starts.
 */
package app.gps2;

import android.animation.Animator;

import com.welrira.ui.activity.gps_network_availability.GpsNetworkAvailabilityBar;

public final class GpsBarAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final GpsNetworkAvailabilityBar bar;

    public GpsBarAnimatorListener(GpsNetworkAvailabilityBar gpsNetworkAvailabilityBar, int kind) {
        this.kind = kind;
        this.bar = gpsNetworkAvailabilityBar;
    }

    /**
     * Nothing happens on cancel, but an Animator still delivers onAnimationEnd after a cancel, so
     * the kind 0 listener restores idle then too.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                this.bar.viewModel.getState().setIdle(true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            default:
                this.bar.viewModel.getState().setIdle(false);
                return;
        }
    }
}
