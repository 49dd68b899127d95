package app.serialization.internal;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

/**
 * {@link SerializerCache} keyed by {@link ClassValue}, so an entry goes away with its class:
 * {@code compute} is asked once per class for the class's serializer (null allowed).
 */
public final class ClassValueCache implements SerializerCache {
    private final Function1 compute;
    private final ClassValue<Object[]> slots = new ClassValue<Object[]>() {
        @Override
        protected Object[] computeValue(Class<?> type) {
            return new Object[1];
        }
    };

    public ClassValueCache(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public KSerializer get(KClass key) {
        Object[] slot = slots.get(JvmClassMappingKt.getJavaClass(key));
        synchronized (slot) {
            if (slot[0] == null) {
                // Boxed so that a class without serializer is remembered as well.
                slot[0] = java.util.Optional.ofNullable(compute.invoke(key));
            }
            return (KSerializer) ((java.util.Optional) slot[0]).orElse(null);
        }
    }
}
