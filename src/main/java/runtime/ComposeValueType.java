package runtime;

/**
 * The state type whose {@code value} property a delegated read goes through: the owner named in
 * the property references of {@code by state} delegates.
 */
public interface ComposeValueType extends androidx.compose.runtime.State<Object> {
}
