package runtime;

/**
 * An observable value of the Compose snapshot system, read and set by view models and their screens.
 */
public interface SnapshotState extends MutableState {
}
