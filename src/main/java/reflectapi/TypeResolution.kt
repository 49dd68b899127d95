package reflectapi

import java.lang.reflect.Type
import kotlin.reflect.jvm.javaType
import runtime.RoutePoint

/** The JVM type of a Kotlin type (kotlin-reflect's javaType). */
object TypeResolution {
    /** forceWrapper is accepted for the callers' form; primitives come as javaType gives them. */
    @JvmStatic
    fun javaType(type: RoutePoint, forceWrapper: Boolean): Type = type.type.javaType
}
