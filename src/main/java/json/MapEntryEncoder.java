/*
 * JsonObjectWriter hands values that have no registered encoder to an instance of this class,
 * after opening a JSON object for them.
 */
package json;

import java.io.IOException;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import entryfields.MapEntryFields;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    // kind 1 writes a map entry as a key field and a value field; any other kind reports a missing encoder.
    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        switch (this.kind) {
            case 0:
                // getCanonicalName returns null for anonymous and local classes, so their message
                // ends in "null"; a String would give "Couldn't find encoder for type
                // java.lang.String".
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // Keys and values are passed on as they are; with a JSON context, an entry "a" to
                // 5 becomes two fields, key first and then value.
                Map.Entry<String, Object> entry = (Map.Entry) obj;
                ObjectEncoderContext context = (ObjectEncoderContext) ctx;
                context.add(MapEntryFields.KEY, entry.getKey());
                context.add(MapEntryFields.VALUE, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
