package runtime;

/**
 * An observable {@code int} of the Compose snapshot system; made by {@link ComposeUtils#mutableIntStateOf}.
 */
public interface ComposeCounter extends androidx.compose.runtime.MutableIntState {

    /** The current value: {@link #getIntValue()}. */
    default int getCount() {
        return getIntValue();
    }
}
