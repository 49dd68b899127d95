package evaluation;

/**
 * Interpolates between a start and an end value; fraction 0 gives the start and 1 the end.
 */
public interface Evaluator {
    Object evaluate(float fraction, Float startValue, Float endValue);
}
