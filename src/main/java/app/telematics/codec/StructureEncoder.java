/*
 * Writes the elements of a structure begun by ValueEncoder.beginStructure, and endStructure closes
 * that structure.
 */
package app.telematics.codec;

import app.serialization.descriptor.Descriptor;

import com.welrira.telematics_data_collector.protocol.GpsPositionDTO;

public interface StructureEncoder {
    boolean shouldEncodeElementDefault(Descriptor descriptor);

    void encodeSerializableElement(Descriptor descriptor, kotlinx.serialization.KSerializer<GpsPositionDTO> serializer, Object v);

    void endStructure(Descriptor descriptor);
}
