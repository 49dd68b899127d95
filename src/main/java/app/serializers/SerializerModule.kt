package app.serializers

import app.reflect.TypeInfo
import app.serialization.Serializer

/** Looks up the serializer for a type (the serializers module of a format). */
interface SerializerModule {
    /** The serializer for values of the given type; throws when none is registered. */
    fun serializerFor(typeInfo: TypeInfo): Serializer
}

/** The serializer registered in this module for typeInfo's type. */
fun SerializerModule.serializerForTypeInfo(typeInfo: TypeInfo): Serializer = serializerFor(typeInfo)
