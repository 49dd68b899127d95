/*
 * Holds an unsubscribe entry: a label, a second label notResignLabel, a positive flag and the
 * SmsServicePackage concerned. The fields are public and mutable and are filled by assignment,
 * since no constructor sets them. toDataChunk writes all four under their own names.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import java.util.Objects;

public final class ServiceUnsubscribe implements DataChunkable {
    @Override
    public final boolean equals(Object o) {
        boolean result;

        if(o == this) {
            result = true;
        }
        else if(o instanceof ServiceUnsubscribe) {
            ServiceUnsubscribe unsubscribe = (ServiceUnsubscribe)o;

            // Equality compares label, service and positive with null-tolerant Objects.equals.
            // notResignLabel is not part of it, so two instances that differ only in that text are
            // equal.
            if(Objects.equals(this.label, unsubscribe.label)) {
                if(Objects.equals(this.service, unsubscribe.service)) {
                    result = Objects.equals(this.positive, unsubscribe.positive);
                }
                else {
                    result = false;
                }
            }
            else {
                result = false;
            }
        }
        else {
            // Other types fall through to Object.equals, which tests identity. Identity was
            // already checked above, so this yields false.
            result = super.equals(o);
        }

        return result;
    }

    public final DataChunk toDataChunk() {
        DataChunk chunk = new DataChunk();
        chunk.putObject(this.label, "label");
        chunk.putObject(this.notResignLabel, "notResignLabel");
        // The service is written as a nested chunk under "service".
        chunk.putChunk("service", this.service);
        chunk.putObject(this.positive, "positive");
        return chunk;
    }

    public final String toString() {
        // Labels are wrapped in single quotes, so an empty label shows as '' while a null one
        // shows as 'null'.
        StringBuilder builder = new StringBuilder("ServiceUnsubscribe{label='");
        builder.append(this.label);
        builder.append('\'');
        builder.append(", notResignLabel='");
        builder.append(this.notResignLabel);
        builder.append('\'');
        builder.append(", positive=");
        builder.append(this.positive);
        builder.append(", service=");
        builder.append(this.service);
        builder.append('}');
        return builder.toString();
    }


    public String label;
    public String notResignLabel;
    public Boolean positive;
    public SmsServicePackage service;
}
