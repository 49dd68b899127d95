package animators;

import animation.AnimatorSource;

/** Float animator for a source, starting at a given value (0 where made by ActionRunner). */
public final class ZeroFloatAnimator {
    public final AnimatorSource source;
    public float value;

    public ZeroFloatAnimator(AnimatorSource source, float initial) {
        this.source = source;
        this.value = initial;
    }
}
