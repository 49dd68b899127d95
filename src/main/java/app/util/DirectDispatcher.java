package app.util;

import app.serialization.internal.SerializerCache;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * {@link SerializerCache} backed by a concurrent map from class to serializer, used where
 * {@code ClassValue} is missing: {@code compute} is asked once per class (null allowed).
 */
public final class DirectDispatcher implements SerializerCache {
    private final Function1 compute;
    private final ConcurrentHashMap<Class<?>, Optional<Object>> cache = new ConcurrentHashMap<>();

    public DirectDispatcher(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public KSerializer get(KClass key) {
        Class<?> type = JvmClassMappingKt.getJavaClass(key);
        Optional<Object> cached = cache.get(type);
        if (cached == null) {
            // Boxed, because the map takes no null values and a class may have no serializer.
            Optional<Object> computed = Optional.ofNullable(compute.invoke(key));
            cached = cache.putIfAbsent(type, computed);
            if (cached == null) {
                cached = computed;
            }
        }
        return (KSerializer) cached.orElse(null);
    }
}
