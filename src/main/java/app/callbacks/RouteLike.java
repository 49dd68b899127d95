package app.callbacks;

/**
 * A route the guidance and snapping code can follow. The only kind is ActiveRoute, which callers
 * cast to for its points and road data; the guidance compares routes by identity.
 */
public interface RouteLike {
}
