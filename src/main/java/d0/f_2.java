package d0;

import androidx.compose.animation.core.FloatDecayAnimationSpec;

/**
 * A fling's decay spec (Compose's {@link FloatDecayAnimationSpec}) under the short method names
 * the minified code implements it by; each name is bridged to the library method it stands for.
 */
public interface f_2 extends FloatDecayAnimationSpec {
    /** The velocity below which the fling counts as stopped: {@link #getAbsVelocityThreshold}. */
    float b();

    /** The velocity at {@code playTimeNanos}: {@link #getVelocityFromNanos}. */
    float g(float initialVelocity, long playTimeNanos);

    /** The value at {@code playTimeNanos}: {@link #getValueFromNanos}. */
    float h(float initialValue, float initialVelocity, long playTimeNanos);

    /** The duration of the fling: {@link #getDurationNanos}. */
    long l(float initialVelocity);

    /** Where the fling comes to rest: {@link #getTargetValue}. */
    float n(float initialValue, float initialVelocity);

    @Override
    default float getAbsVelocityThreshold() {
        return b();
    }

    @Override
    default float getValueFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        return h(initialValue, initialVelocity, playTimeNanos);
    }

    @Override
    default float getVelocityFromNanos(long playTimeNanos, float initialValue, float initialVelocity) {
        return g(initialVelocity, playTimeNanos);
    }

    @Override
    default long getDurationNanos(float initialValue, float initialVelocity) {
        return l(initialVelocity);
    }

    @Override
    default float getTargetValue(float initialValue, float initialVelocity) {
        return n(initialValue, initialVelocity);
    }
}
