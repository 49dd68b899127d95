package animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

/** Float animations for composables written against the app composer. */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    /**
     * Compose's animateFloatAsState towards {@code target} with {@code spec}; {@code changed} and
     * {@code defaults} are the call's changed flags and default mask (the visibility threshold and
     * the finished listener keep their defaults).
     */
    public static State<Float> animate(float target, AnimationSpec<Float> spec, String label, runtime.Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer.real, changed, defaults);
    }
}
