/*
 * Writes a single String or Boolean as a bare value through the value-encoder context, with no
 * field name, so the caller must have written any name first.
 */
package json;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class PrimitiveEncoder implements ValueEncoder {
    public final int kind;

    public PrimitiveEncoder(int i) {
        this.kind = i;
    }

    // kind 0 writes a String, any other kind a Boolean.
    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        switch (this.kind) {
            case 0:
                ((ValueEncoderContext) ctx).add((String) obj);
                return;
            default:
                ((ValueEncoderContext) ctx).add(((Boolean) obj).booleanValue());
                return;
        }
    }
}
