package app.serialization;

import app.util.StringUtils;

/**
 * Thrown during the deserialization if the encoded data contains an unknown/invalid field.
 */
public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(String message) {
        super(message);
    }

    /**
     * For example, index 3 gives the text from concat(3, "An unknown field for index ").
     */
    public UnknownFieldException(int index) {
        super(StringUtils.concat(index, "An unknown field for index "));
    }
}
