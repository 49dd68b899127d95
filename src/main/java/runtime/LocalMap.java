package runtime;

/**
 * The composition locals of the current group, given by {@link Composer#currentLocalMap()}.
 */
public interface LocalMap extends CompositionLocalMap {
}
