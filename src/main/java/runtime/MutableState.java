package runtime;

/**
 * An observable value of the Compose snapshot system that can be read and set; readers in a composition are recomposed when it changes.
 */
public interface MutableState extends androidx.compose.runtime.MutableState<Object> {
}
