package belvador.ui;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

/**
 * Update listener of the last-trip banner's slide animation (kind 0): each frame, the animated
 * fraction goes through the given mapping (callbacks.ApiInterceptor) and a numeric result is
 * published as the banner's shown progress ({@link TripBannerController#flags}).
 */
public final class ScreenView implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final TripBannerController controller;
    public final Function1 progress;

    public ScreenView(int kind, TripBannerController controller, Function1 progress) {
        this.kind = kind;
        this.controller = controller;
        this.progress = progress;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = this.progress.invoke(animation.getAnimatedFraction());
        // Mappings that return no number (plain per-frame callbacks) leave the progress as is.
        if (value instanceof Number) {
            this.controller.flags.set(((Number) value).floatValue());
        }
    }
}
