package transition;

/**
 * How a camera change on the car map is carried out: with the default animation, or at once.
 */
public enum TransitionDuration {
    DEFAULT,
    INSTANT
}
