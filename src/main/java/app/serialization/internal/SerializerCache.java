package app.serialization.internal;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * Cache of the serializers of classes without type arguments: one serializer (or null, when the
 * class has none) per class, computed once.
 */
public interface SerializerCache {

    /** The serializer of {@code key}, computed on first use; null when the class has none. */
    KSerializer get(KClass key);
}
