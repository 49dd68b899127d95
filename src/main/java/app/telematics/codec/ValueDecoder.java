/*
 * Reads single values from an encoded stream; beginStructure switches to reading element by
 * element through a StructuredDecoder.
 */
package app.telematics.codec;

import app.serialization.descriptor.Descriptor;

import app.serialization.Serializer;

public interface ValueDecoder {
    char decodeChar();

    int decodeInt();

    String decodeString();

    long decodeLong();

    boolean decodeNotNullMark();

    int decodeEnum(Descriptor descriptor);

    ValueDecoder decodeInline(Descriptor descriptor);

    byte decodeByte();

    short decodeShort();

    float decodeFloat();

    double decodeDouble();

    StructuredDecoder beginStructure(Descriptor descriptor);

    boolean decodeBoolean();

    /**
     * By default the deserializer drives decoding and receives this decoder to read its values
     * from.
     */
    default Object decodeSerializableValue(Serializer deserializer) {
        return deserializer.deserialize(this);
    }
}
