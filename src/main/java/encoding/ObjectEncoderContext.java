package encoding;

import java.io.IOException;

import app.model.descriptor.FieldDescriptor;

/**
 * Where an object encoder writes the fields of one object: each call adds one named field and
 * gives back the same context, so calls can be chained.
 */
public interface ObjectEncoderContext {
    /** Adds a field holding any value; the context encodes the value by its type. */
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    /** Adds a field holding a long. */
    ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;

    /** Adds a field holding an int. */
    ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException;
}
