package app.typeinfo

import app.reflect.TypeInfo
import kotlin.reflect.KClass

/**
 * The type info of the first type argument (the element type of a stream type such as
 * Flow<Item>). Without a known argument, Any? is used.
 */
fun TypeInfo.toTypeInfo(): TypeInfo {
    val argument = kotlinType?.arguments?.firstOrNull()?.type
    val classifier = argument?.classifier as? KClass<*> ?: Any::class
    return TypeInfo(classifier, argument)
}
