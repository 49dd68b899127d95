package w0;

/**
 * An observable {@code long} of the Compose snapshot system; made by {@link d_2#L}.
 */
public interface a0_2 extends androidx.compose.runtime.MutableLongState {

    /** The current value: {@link #getLongValue()}. */
    default long l() {
        return getLongValue();
    }

    /** Sets the value: {@link #setLongValue(long)}. */
    default void n(long value) {
        setLongValue(value);
    }
}
