/*
 * Static helper that turns a constructor into readable text by delegating to Gson's internal
 * reflection helper.
 */
package reflection;

import com.google.gson.internal.reflect.ReflectionHelper;
import java.lang.reflect.Constructor;

/** Reflection helpers. */
public final class ReflectionSupport {
    /**
     * Private so this static-only holder is never instantiated.
     */
    private ReflectionSupport() {
    }

    /** Describes a constructor as DeclaringClass(ParamType, ...). */
    public static String describe(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
