package runtime;

/**
 * An observable {@code float} of the Compose snapshot system; made by {@link ComposeUtils#mutableFloatStateOf}.
 */
public interface FloatHolder extends androidx.compose.runtime.MutableFloatState {

    /** The current value: {@link #getFloatValue()}. */
    default float currentFloat() {
        return getFloatValue();
    }

    /** Same as {@link #getFloatValue()}. */
    default float get() {
        return getFloatValue();
    }

    /** Same as {@link #setFloatValue(float)}. */
    default void set(float value) {
        setFloatValue(value);
    }
}
