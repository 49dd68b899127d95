package app.hints;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;

/**
 * Spring animations for a vector with a visibility threshold: one FloatSpringSpec per dimension,
 * each with the same damping ratio and stiffness and that dimension's threshold.
 */
public final class SpringAnimations implements Animations {
    private final FloatSpringSpec[] specs;

    public SpringAnimations(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
        int size = visibilityThreshold.getSize$animation_core_release();
        specs = new FloatSpringSpec[size];
        for (int i = 0; i < size; i++) {
            specs[i] = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get$animation_core_release(i));
        }
    }

    @Override
    public FloatAnimationSpec get(int index) {
        return specs[index];
    }
}
