package app.serialization;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Thrown if the given missing fields are required but were not present during the deserialization.
 */
public final class MissingFieldsException extends SerializationException {

    public final ArrayList missingFields;

    public MissingFieldsException(ArrayList fields, String message, MissingFieldsException cause) {
        super(message, cause);
        // The field list is checked for null right after the super call.
        Intrinsics.checkNotNullParameter(fields, "missingFields");
        this.missingFields = fields;
    }
}
