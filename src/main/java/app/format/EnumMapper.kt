package app.format

import java.util.function.Function

/**
 * Maps an int-valued property to one of [values]: the int read by [EnumSpec.source] minus
 * [EnumSpec.offset] is the index.
 */
class EnumMapper(@JvmField val spec: EnumSpec, @JvmField val values: List<String>)

/**
 * Where an enum-like int comes from: [source] reads it from an object, [offset] is the int of the
 * first value, [type] names the property for messages.
 */
class EnumSpec(
    @JvmField val source: Function<Any?, Any?>,
    @JvmField val offset: Int,
    @JvmField val type: String,
)
