package lifecycle;

/**
 * An object that holds on to state that should be let go when its scope ends. The default
 * release does nothing; holders that keep resources override it.
 */
public interface Releasable {
    default void release() {
    }
}
