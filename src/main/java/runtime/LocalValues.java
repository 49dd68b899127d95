package runtime;

/**
 * The composition locals of the current group, given by {@link Composer#currentLocals()}.
 */
public interface LocalValues extends CompositionLocalMap {
}
