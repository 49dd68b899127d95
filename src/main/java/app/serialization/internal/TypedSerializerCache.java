package app.serialization.internal;

import java.util.ArrayList;

import kotlin.reflect.KClass;

/**
 * Cache of serializers for a class with type arguments: one result per class and list of type
 * argument types, computed once. The result is a kotlin.Result value: the serializer (or null), or
 * the failure the factory threw.
 */
public interface TypedSerializerCache {

    Object getSerializer(KClass keyType, ArrayList types);
}
