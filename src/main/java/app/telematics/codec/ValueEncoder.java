/*
 * Writes single values to an encoded stream as the counterpart of ValueDecoder; structures are
 * written through the StructureEncoder that beginStructure returns.
 */
package app.telematics.codec;

import app.serialization.descriptor.Descriptor;

import app.route5.LocationHelper;

import app.serialization.Serializer;

public interface ValueEncoder {
    void encodeNull();

    void encodeDouble(double v);

    void encodeShort(short v);

    void encodeByte(byte v);

    void encodeBoolean(boolean v);

    void encodeFloat(float v);

    void encodeChar(char v);

    /**
     * An enum is written as its index within the descriptor.
     */
    void encodeEnum(Descriptor descriptor, int index);

    ValueEncoder encodeInline(Descriptor descriptor);

    void encodeSerializableValue(Serializer serializer, Object obj);

    void encodeInt(int v);

    void encodeLong(long v);

    void encodeString(String v);

    StructureEncoder beginStructure(Descriptor descriptor);

    LocationHelper getSerializersModule();
}
