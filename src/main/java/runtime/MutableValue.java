package runtime;

/**
 * An observable value of the Compose snapshot system that can be read and set; made by
 * {@link Snapshots#mutableStateOf}.
 */
public interface MutableValue extends MutableState, StateValue {
}
