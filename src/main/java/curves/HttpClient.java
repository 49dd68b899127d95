package curves;

/**
 * An easing curve over animation progress from 0 to 1: smoothstep, 3p² − 2p³, with the input
 * clamped to [0, 1]. It starts and ends with zero slope, so 0 gives 0, 0.5 gives 0.5 and 1 gives 1.
 */
public class HttpClient {

    public double apply(double progress) {
        double p = Math.max(0.0d, Math.min(1.0d, progress));
        return (3.0d - 2.0d * p) * p * p;
    }
}
