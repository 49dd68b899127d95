package app.serialization.base;

/**
 * A module of serializers that a format can look up contextual and polymorphic serializers in.
 * Implementations such as the empty module add no members of their own.
 */
public interface SerialModule {
}
