package runtime

import java.lang.reflect.Field
import java.lang.reflect.Member
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

/** The JVM members behind Kotlin callables (ResponseUtil's getJavaMethod, getJavaField, ...). */
object CallableUtils {
    /** The callable as a handle on its JVM member. */
    @JvmStatic
    fun asCallable(callable: KCallable<*>): CallableHandle? = CallableHandle(callable)

    /** The property as a handle on its backing field. */
    @JvmStatic
    fun asProperty(property: KProperty<*>): PropertyHandle? = PropertyHandle(property)
}

/** A Kotlin callable and the JVM method or constructor that runs it. */
class CallableHandle(@JvmField val callable: KCallable<*>) {
    /** The handle that calls the member: this one. */
    fun caller(): CallableHandle? = this

    /** The method or constructor of a function; null for other callables. */
    fun member(): Member? {
        val function = callable as? KFunction<*> ?: return null
        return function.javaMethod ?: function.javaConstructor
    }
}

/** A Kotlin property and its backing field (null when it has none), looked up on first use. */
class PropertyHandle(@JvmField val property: KProperty<*>) {
    val javaField: Lazy<Field?> = lazy { property.javaField }
}
