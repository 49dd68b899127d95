package app.util3;

/**
 * Marker for specification types; it declares no members, and sub-markers such as
 * {@link Tagged} add none either.
 */
public interface Spec {
}
