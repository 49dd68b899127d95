package animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/** Animation specs for the hand-written composables. */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /**
     * A tween of {@code durationMillis} after {@code delayMillis}; a null easing means Compose's
     * default (FastOutSlowIn). The mask is the call's default-argument mask; the values given win.
     */
    public static <T> TweenSpec<T> tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween(durationMillis, delayMillis, easing != null ? easing : EasingKt.getFastOutSlowInEasing());
    }
}
