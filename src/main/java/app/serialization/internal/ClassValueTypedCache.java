package app.serialization.internal;

import java.util.ArrayList;
import java.util.Optional;

import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;

/**
 * {@link TypedSerializerCache} whose per-class entries are kept by {@link ClassValue} (so they go
 * away with their class): {@code compute} is asked once per class and list of type arguments; a
 * failure it throws is kept as a failure result (kotlin.Result) instead of being thrown.
 */
public final class ClassValueTypedCache implements TypedSerializerCache {
    private final Function2 compute;
    private final ClassValue<ParametrizedCacheEntry> entries = new ClassValue<ParametrizedCacheEntry>() {
        @Override
        protected ParametrizedCacheEntry computeValue(Class<?> type) {
            return new ParametrizedCacheEntry();
        }
    };

    public ClassValueTypedCache(Function2 compute) {
        this.compute = compute;
    }

    @Override
    public Object getSerializer(KClass keyType, ArrayList types) {
        ParametrizedCacheEntry entry = entries.get(JvmClassMappingKt.getJavaClass(keyType));
        ArrayList<KType> key = new ArrayList<>(types.size());
        for (Object type : types) {
            key.add(new KTypeWrapper((KType) type));
        }
        Object cached = entry.serializers.get(key);
        if (cached == null) {
            Object computed;
            try {
                computed = (KSerializer) compute.invoke(keyType, types);
            } catch (Throwable t) {
                computed = ResultKt.createFailure(t);
            }
            Optional<Object> boxed = Optional.ofNullable(computed);
            cached = entry.serializers.putIfAbsent(key, boxed);
            if (cached == null) {
                cached = boxed;
            }
        }
        return ((Optional) cached).orElse(null);
    }
}
