package app.support;

/**
 * Marker type for objects that are installed as hooks. It declares no methods; implementers are
 * recognised by type alone.
 */
public interface Hook {
}
