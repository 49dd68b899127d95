package runtime

import kotlin.reflect.KDeclarationContainer

/**
 * The Kotlin class or file facade declaring a member (ResponseUtil.findDeclaringKotlinClass):
 * the JVM class and its reflection container.
 */
class ClassHandle(@JvmField val jClass: Class<*>) {
    /** The class as a Kotlin class, or as a package for a file facade without a class of its own. */
    val container: KDeclarationContainer
        get() = if (jClass.isAnnotationPresent(Metadata::class.java) && jClass.getAnnotation(Metadata::class.java).kind == 1) {
            jClass.kotlin
        } else {
            kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(jClass)
        }
}
