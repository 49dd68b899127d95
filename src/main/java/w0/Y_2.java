package w0;

/**
 * An observable {@code float} of the Compose snapshot system (the minified MutableFloatState), as
 * the map panel's sizes and the ranking list's drag offset use it.
 */
public interface Y_2 extends androidx.compose.runtime.MutableFloatState {

    /** The current value: {@link #getFloatValue()}. */
    default float l() {
        return getFloatValue();
    }

    /** Sets the value: {@link #setFloatValue(float)}. */
    default void n(float value) {
        setFloatValue(value);
    }
}
