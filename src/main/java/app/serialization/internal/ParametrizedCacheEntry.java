package app.serialization.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-class entry of the serializer cache in app.util.BitmapLoader (kind 10): one boxed result per
 * list of type arguments (KTypeWrapper), failures included.
 */
public final class ParametrizedCacheEntry {
    /** Type-argument list to a java.util.Optional holding the serializer or a failure. */
    public final ConcurrentHashMap serializers = new ConcurrentHashMap();
}
