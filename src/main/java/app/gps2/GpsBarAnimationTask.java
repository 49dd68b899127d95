/*
 * Applies one observable boolean to the availability bar: kind 0 animates the root layout height,
 * and any other kind shows or hides the status icon. During the height animation, two
 * GpsBarAnimatorListener instances flip the view model's idle state, false on start and true on
 * end.
 */
package app.gps2;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.welrira.ui.activity.gps_network_availability.GpsNetworkAvailabilityBar;

import belvador.ui.HeightUpdateListener;

public final class GpsBarAnimationTask implements Runnable {
    public final int kind;
    public final GpsNetworkAvailabilityBar bar;
    public final androidx.databinding.ObservableBoolean observable;

    public GpsBarAnimationTask(GpsNetworkAvailabilityBar gpsNetworkAvailabilityBar, androidx.databinding.ObservableBoolean observable, int kind) {
        this.kind = kind;
        this.bar = gpsNetworkAvailabilityBar;
        this.observable = observable;
    }

    @Override
    public final void run() {
        GpsNetworkAvailabilityBar gpsNetworkAvailabilityBar = this.bar;
        androidx.databinding.ObservableBoolean flag = this.observable;
        int visibility = 0;
        switch (this.kind) {
            case 0:
                // The first call after needsLayout is set only clears the flag and skips the
                // animation, so that change leaves the height as it is.
                if (!gpsNetworkAvailabilityBar.needsLayout) {
                    float targetHeight = 0.0f;
                    if (flag.get()) {
                        targetHeight = gpsNetworkAvailabilityBar.getResources().getDimensionPixelSize(2131165600);
                    }
                    View view = gpsNetworkAvailabilityBar.rootLayout;
                    // Animates from the current measured height to either the dimension resource
                    // (flag true) or 0 (flag false), over 500 ms with the shared interpolator.
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(view.getHeight(), targetHeight);
                    ofFloat.addUpdateListener(new HeightUpdateListener(2, ofFloat, view));
                    ofFloat.setInterpolator(GpsNetworkAvailabilityBar.TRANSITION_SPEC);
                    ofFloat.setDuration(500L);
                    ofFloat.addListener(new GpsBarAnimatorListener(gpsNetworkAvailabilityBar, 1));
                    ofFloat.addListener(new GpsBarAnimatorListener(gpsNetworkAvailabilityBar, 0));
                    ofFloat.start();
                    return;
                }
                gpsNetworkAvailabilityBar.needsLayout = false;
                return;
            default:
                ImageView imageView = gpsNetworkAvailabilityBar.statusIcon;
                // 0 is VISIBLE and 8 is GONE, so a hidden icon frees its space.
                if (!flag.get()) {
                    visibility = 8;
                }
                imageView.setVisibility(visibility);
                return;
        }
    }
}
