package app.classdata;

/**
 * Finds the serialized Kotlin metadata of a class by its id; the project's name for kotlin-reflect's
 * {@link kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder}.
 * Implementations return null when the class cannot be found.
 */
public interface ClassDataLookup extends kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder {
}
