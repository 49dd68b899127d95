package w0;

/**
 * An observable value of the Compose snapshot system, as {@link d_2#v} gives it for a collected
 * state flow.
 */
public interface L0_2<T> extends androidx.compose.runtime.MutableState<T> {
}
