package runtime;

/**
 * A read-only observable value of the Compose snapshot system, such as
 * {@link Snapshots#collectAsState} gives.
 */
public interface StateValue extends androidx.compose.runtime.State<Object> {
}
