package runtime

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaType

/**
 * A Kotlin type and how its JVM type is computed (ResponseUtil.getAttributedStringProvider):
 * computeJavaType gives the JVM type, or null when it is not known.
 */
class RoutePoint(@JvmField val type: KType) {
    @JvmField
    val computeJavaType: (() -> Type?)? = { type.javaType }
}
