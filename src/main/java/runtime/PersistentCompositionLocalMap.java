package runtime;

/**
 * The composition locals of the current group, given by
 * {@link Composer#currentCompositionLocalMap()} and stored on the nodes it creates.
 */
public interface PersistentCompositionLocalMap extends CompositionLocalMap {
}
