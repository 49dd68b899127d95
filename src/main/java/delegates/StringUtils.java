package delegates;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty0;

/**
 * Builds the property references a class passes to its property delegates, as the Kotlin
 * compiler does for {@code val x by delegate}: a reference to the named property of owner, with
 * its JVM getter signature.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The reference to property name of owner (getter signature signature, reference flags
     * flags); factory is the reflection factory of the caller, not needed here.
     */
    public static KProperty0 propertyReference(Class owner, String name, String signature, int flags, Object factory) {
        return Reflection.property0(new PropertyReference0Impl(owner, name, signature, flags));
    }
}
