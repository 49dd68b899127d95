package smoothing;

/**
 * State of an exponential moving average: the weight {@code alpha} given to each new value and the
 * previously smoothed value, which the owner reads and replaces on every step (null before the
 * first one).
 */
public final class ExponentialSmoother {
    public final double alpha;
    public Object previous;

    public ExponentialSmoother(double alpha) {
        this.alpha = alpha;
    }
}
