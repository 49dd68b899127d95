package runtime;

/**
 * A read-only observable value of the Compose snapshot system.
 */
public interface ReadableValue extends androidx.compose.runtime.State<Object> {
}
