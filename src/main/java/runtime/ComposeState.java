package runtime;

/**
 * A read-only observable value of the Compose snapshot system, such as the one {@link ComposeUtils#rememberUpdatedState} gives.
 */
public interface ComposeState extends androidx.compose.runtime.State<Object> {
}
