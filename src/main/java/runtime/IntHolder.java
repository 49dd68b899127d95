package runtime;

/**
 * An observable {@code int} state as the composables read it: the remembered counters made by
 * {@link RuntimeOps#intStateOf(int)}.
 */
public interface IntHolder extends androidx.compose.runtime.MutableIntState {

    /** The current value: {@link #getIntValue()}. */
    default int intValue() {
        return getIntValue();
    }

    /** Replaces the value: {@link #setIntValue(int)}. */
    default void setInt(int value) {
        setIntValue(value);
    }
}
