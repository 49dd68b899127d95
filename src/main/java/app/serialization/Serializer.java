package app.serialization;

import app.telematics.codec.ValueDecoder;
import app.telematics.codec.ValueEncoder;

import app.serialization.descriptor.Descriptor;

/**
 * Strategy for serializing and deserializing values.
 */
public interface Serializer {


    /**
     * Reads a value from the decoder and returns it, typed as Object.
     */
    Object deserialize(ValueDecoder decoder);

    /**
     * The descriptor describing the serial form of values of this type.
     */
    Descriptor getDescriptor();


    /**
     * Writes the value to the encoder in the form given by getDescriptor.
     */
    void serialize(ValueEncoder encoder, Object value);
}
