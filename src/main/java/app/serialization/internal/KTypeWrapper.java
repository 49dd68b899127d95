package app.serialization.internal;

import java.util.List;

import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

/**
 * Cache key for one type argument. Two wrappers are equal when the wrapped types are equal and
 * both classifiers are classes with the same Java class; all KType calls go to the wrapped type.
 */
public final class KTypeWrapper implements KType {
    private final KType origin;

    public KTypeWrapper(KType origin) {
        this.origin = origin;
    }

    @Override
    public List getAnnotations() {
        return origin.getAnnotations();
    }

    @Override
    public List getArguments() {
        return origin.getArguments();
    }

    @Override
    public KClassifier getClassifier() {
        return origin.getClassifier();
    }

    @Override
    public boolean isMarkedNullable() {
        return origin.isMarkedNullable();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KTypeWrapper)) {
            return false;
        }
        if (!origin.equals(((KTypeWrapper) other).origin)) {
            return false;
        }
        KClassifier classifier = getClassifier();
        KClassifier otherClassifier = ((KType) other).getClassifier();
        if (!(classifier instanceof KClass) || !(otherClassifier instanceof KClass)) {
            return false;
        }
        return kotlin.jvm.JvmClassMappingKt.getJavaClass((KClass) classifier)
                .equals(kotlin.jvm.JvmClassMappingKt.getJavaClass((KClass) otherClassifier));
    }

    @Override
    public int hashCode() {
        return origin.hashCode();
    }

    @Override
    public String toString() {
        return "KTypeWrapper: " + origin;
    }
}
