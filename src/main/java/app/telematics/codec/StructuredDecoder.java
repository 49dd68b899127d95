/*
 * Reads the elements of a structure begun by ValueDecoder.beginStructure; each typed read takes
 * the structure's descriptor and the element's index.
 */
package app.telematics.codec;

import app.serialization.descriptor.Descriptor;


import com.welrira.telematics_data_collector.protocol.GpsPositionDTO;

import app.route5.LocationHelper;

import app.serialization.Serializer;

public interface StructuredDecoder {
    double decodeDoubleElement(Descriptor descriptor, int index);

    float decodeFloatElement(Descriptor descriptor, int index);

    char decodeCharElement(Descriptor descriptor, int index);

    short decodeShortElement(Descriptor descriptor, int index);

    byte decodeByteElement(Descriptor descriptor, int index);

    /**
     * Reads a GpsPositionDTO through the given serializer, with the previous value passed in as
     * oldValue.
     */
    Object decodeGpsPosition(final Descriptor descriptor, final kotlinx.serialization.KSerializer<GpsPositionDTO> serializer, final GpsPositionDTO oldValue);

    ValueDecoder decodeInlineElement(Descriptor descriptor, int index);

    String decodeStringElement(Descriptor descriptor, int index);

    int decodeIntElement(Descriptor descriptor, int index);

    boolean decodeBooleanElement(Descriptor descriptor, int index);

    long decodeLongElement(Descriptor descriptor, int index);

    /**
     * Tells the caller which element index to read next, before the matching typed read;
     * endStructure then closes the structure.
     */
    int decodeElementIndex(Descriptor descriptor);

    Object decodeSerializableElement(Descriptor descriptor, int index, Serializer deserializer, Object obj);

    void endStructure(Descriptor descriptor);

    LocationHelper getSerializersModule();
}
