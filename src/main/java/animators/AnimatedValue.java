package animators;

import curves.HttpClient;

/**
 * A value animated over a given duration: the easing state it runs with and the curve that maps
 * raw progress to eased progress.
 */
public class AnimatedValue {
    /** Duration of one animation of this value. */
    public final double value;
    /** The animation state (time and eased progress). */
    public final Object easing = new Easing();
    /** The curve applied to the raw progress. */
    public final Object curve = new HttpClient();

    public AnimatedValue(double duration) {
        this.value = duration;
    }
}
