package animators;

/**
 * State of one eased animation: the running time (0 while idle) and the eased progress, plus the
 * smoothstep curve the progress is eased with.
 */
public class Easing {
    /** Duration of the running animation; 0 or less while no animation runs. */
    public double time;
    /** Eased progress of the animation, from 0 to 1. */
    public double progress;

    /** The eased value of the given raw progress (smoothstep, input clamped to [0, 1]). */
    public double apply(double value) {
        double p = Math.max(0.0d, Math.min(1.0d, value));
        return (3.0d - 2.0d * p) * p * p;
    }
}
