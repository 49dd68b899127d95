package app.util3;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;

/**
 * Compose's infinite animations for the app's Java composables: an infinite transition, a float
 * animated on it, and the tween / infinite-repeat specs that drive it (the loading shimmer).
 */
public final class AnimationSpecFactory {
    private AnimationSpecFactory() {
    }

    /** The infinite transition remembered in the current composition. */
    public static InfiniteTransition rememberTransition(runtime.Composer composer) {
        // defaults bit 1: the label is left at its default
        return InfiniteTransitionKt.rememberInfiniteTransition(null, composer.real, 0, 1);
    }

    /**
     * A float animated on {@code transition} from 0 to {@code targetValue} with {@code spec},
     * repeating for as long as the composition shows it.
     */
    public static AnimationState animateFloat(InfiniteTransition transition, float targetValue, InfiniteRepeatableSpec spec,
                                              runtime.Composer composer, int changed, int defaults) {
        return new AnimationState(InfiniteTransitionKt.animateFloat(transition, 0f, targetValue, spec, "FloatAnimation", composer.real, 0, 0));
    }

    /**
     * A tween of {@code durationMillis} after {@code delayMillis} with {@code easing}; {@code defaults}
     * bit 2 (4) leaves the easing at FastOutSlowIn, bit 1 (2) the delay at 0, as
     * Compose's own defaults mask does.
     */
    public static TweenSpec tween(int durationMillis, int delayMillis, Object easing, int defaults) {
        if ((defaults & 2) != 0) {
            delayMillis = 0;
        }
        // An easing that is not a Compose easing (or a left-out one) falls back to the default.
        Easing curve = (defaults & 4) == 0 && easing instanceof Easing ? (Easing) easing : EasingKt.getFastOutSlowInEasing();
        return AnimationSpecKt.tween(durationMillis, delayMillis, curve);
    }

    /**
     * {@code animation} repeated forever, each run starting over; {@code defaults} bit 2 (4) is the
     * repeat mode left at its default (restart).
     */
    public static InfiniteRepeatableSpec repeatable(DurationBasedAnimationSpec animation, int defaults) {
        try {
            // mask 4: the initial start offset is left at its default (no offset)
            return (InfiniteRepeatableSpec) INFINITE_REPEATABLE.invoke(animation, RepeatMode.Restart, 0L, 4, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** infiniteRepeatable(animation, repeatMode, initialStartOffset) with its defaults mask; its JVM name is one Java cannot spell. */
    private static final java.lang.invoke.MethodHandle INFINITE_REPEATABLE = findInfiniteRepeatable();

    private static java.lang.invoke.MethodHandle findInfiniteRepeatable() {
        java.lang.invoke.MethodType type = java.lang.invoke.MethodType.methodType(InfiniteRepeatableSpec.class,
                DurationBasedAnimationSpec.class, RepeatMode.class, long.class, int.class, Object.class);
        try {
            return java.lang.invoke.MethodHandles.publicLookup().findStatic(AnimationSpecKt.class, "infiniteRepeatable-9IiC70o$default", type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("infiniteRepeatable not found", e);
        }
    }
}
